/*
 * Caches the root, title and icon views of one popup menu row so PopupMenuAdapter can reuse them.
 */
package com.calvera.yitai.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class PopupMenuHolder {
	RelativeLayout root;
	TextView title;
	ImageView icon;
	final PopupMenuAdapter adapter;

	PopupMenuHolder(PopupMenuAdapter adapter) {
		this.adapter = adapter;
	}
}
