/*
 * Caches the views of one complaint row so OwnerComplainAdapter can fill them on each bind without
 * looking them up again.
 */
package com.calvera.yitai.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

class ComplainHolder {
	RelativeLayout root;
	TextView typeView;
	TextView projectView;
	TextView personView;
	TextView mobileView;
	TextView timeView;
	final OwnerComplainAdapter adapter;

	ComplainHolder(OwnerComplainAdapter adapter) {
		this.adapter = adapter;
	}
}
