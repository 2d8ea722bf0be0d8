/*
 * Caches a property-notice row's background and three text views for PropertyNoticeAdapter.
 */
package com.calvera.yitai.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

class PropertyNoticeHolder {
	final PropertyNoticeAdapter adapter;
	RelativeLayout background;
	TextView title, time, content;

	PropertyNoticeHolder(PropertyNoticeAdapter adapter) {
		this.adapter = adapter;
	}
}
