/*
 * Caches the icon, background and seven text views of one fee row so PayFeeAdapter rebinds
 * recycled rows without new lookups.
 */
package com.calvera.yitai.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvera.yitai.view.CircleImageView;

class PayFeeHolder {
	final PayFeeAdapter adapter;
	RelativeLayout background;
	CircleImageView icon;
	TextView estate,estateDetail,time,ownerMoney,ownerName,ownerStatus,ownerProperty;
	
	
	PayFeeHolder(PayFeeAdapter adapter) {
		this.adapter = adapter;
	}
}
