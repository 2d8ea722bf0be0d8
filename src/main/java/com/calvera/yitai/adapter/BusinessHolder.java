/*
 * Caches the child views of one business row so BusinessAdapter.getView can rebind a recycled row
 * without calling findViewById again.
 */
package com.calvera.yitai.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvera.yitai.view.CircleImageView;

class BusinessHolder {
	final BusinessAdapter adapter;
	RelativeLayout background;
	CircleImageView cover;
	TextView name, type, mobile, address;

	BusinessHolder(BusinessAdapter adapter) {
		this.adapter = adapter;		
	}	
}
