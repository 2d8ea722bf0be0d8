/*
 * Caches the views of one IpWhiteListAdapter row so recycled rows can be rebound without looking
 * the views up again.
 */
package com.calvera.yitai.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

class WhiteListViewHolder {

	RelativeLayout background;
	RelativeLayout detailLayout;
	TextView nameView;
	TextView ipView;
	TextView modifyView;
	final IpWhiteListAdapter adapter;

	WhiteListViewHolder(IpWhiteListAdapter adapter) {
		this.adapter = adapter;
	}
}
