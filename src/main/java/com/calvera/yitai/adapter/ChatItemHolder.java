package com.calvera.yitai.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvera.yitai.view.CircleImageView;

/**
 * Child views of one friend list row, tied to the FriendAdapter that created it.
 */
class ChatItemHolder {
	FrameLayout root;
	CircleImageView avatar;
	ImageView badgeView;
	ImageView iconView;
	TextView titleView;
	ImageView arrowView;
	TextView timeView;
	ImageView leftIcon;
	ImageView rightIcon;
	ImageView statusView;
	final FriendAdapter adapter;

	ChatItemHolder(FriendAdapter adapter) {
		this.adapter = adapter;
	}
}
