/*
 * Caches a notice row's background and three text views for PropertyNoticeAdapter3.
 */
package com.calvera.yitai.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

class NoticeHolder {
	final PropertyNoticeAdapter3 adapter;
	RelativeLayout background;
	TextView title, time, content;

	NoticeHolder(PropertyNoticeAdapter3 adapter) {
		this.adapter = adapter;
	}
}
