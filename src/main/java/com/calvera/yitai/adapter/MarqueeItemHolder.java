/*
 * Caches the views of one FriendSearchAdapter row so a recycled row can be rebound without
 * repeated findViewById lookups.
 */
package com.calvera.yitai.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvera.yitai.view.MarqueeTextView;

class MarqueeItemHolder {

	RelativeLayout background;
	TextView nameView;
	TextView mobileView;
	TextView addView;
	MarqueeTextView projectView;
	ImageView iconView;
	final FriendSearchAdapter adapter;

	MarqueeItemHolder(FriendSearchAdapter adapter) {
		this.adapter = adapter;
	}

}
