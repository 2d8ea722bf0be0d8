/*
 * Caches the views of one work diary row. WorkDiaryAdapter creates it when inflating a row, stores
 * it as the view's tag and reads it back for recycled rows.
 */
package com.calvera.yitai.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvera.yitai.view.MarqueeTextView;

class WorkDiaryViewHolder {

	RelativeLayout background;
	RelativeLayout detailLayout;
	TextView nameView;
	MarqueeTextView titleView;
	TextView timeView;
	TextView detailsView;
	TextView modifyView;
	TextView deleteView;
	ImageView iconView;
	ImageView modifyIcon;
	ImageView deleteIcon;
	final WorkDiaryAdapter adapter;

	WorkDiaryViewHolder(WorkDiaryAdapter adapter) {
		this.adapter = adapter;
	}

}
