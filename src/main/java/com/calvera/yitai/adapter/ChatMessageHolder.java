/*
 * Caches the bubble, text, time and avatar views of one chat row; ChatTextLongClickListener reads
 * contentView from it.
 */
package com.calvera.yitai.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvera.yitai.view.CircleImageView;

class ChatMessageHolder {
	RelativeLayout bubble;
	TextView contentView;
	TextView timeView;
	CircleImageView avatar;
	final ChatMessageAdapter adapter;

	ChatMessageHolder(ChatMessageAdapter adapter) {
		this.adapter = adapter;
	}

}
