/*
 * Caches the avatar, name, department, call and message icons, their long-press variants and the
 * line views of one FriendAdapter row, so each row's views are looked up only once.
 */
package com.calvera.yitai.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvera.yitai.view.CircleImageView;

class ChatItemHolder {
	FrameLayout root;
	CircleImageView avatar;
	ImageView callIcon;
	ImageView messageIcon;
	TextView nameView;
	ImageView messageLine;
	TextView deptView;
	ImageView longCallIcon;
	ImageView longMessageIcon;
	ImageView callLine;
	final FriendAdapter adapter;

	ChatItemHolder(FriendAdapter adapter) {
		this.adapter = adapter;
	}
}
