/*
 * Long-press handler on a chat message that passes the holder's current text to
 * AppUtil.showCopyPopup, anchored on that text view.
 */
package com.calvera.yitai.adapter;

import android.view.View;

import com.calvera.yitai.common.AppUtil;

class ChatTextLongClickListener implements View.OnLongClickListener {

	private ChatMessageHolder holder;
	final ChatMessageAdapter adapter;

	public ChatTextLongClickListener(ChatMessageAdapter adapter, ChatMessageHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public boolean onLongClick(View v) {
		String text = holder.contentView.getText().toString();

		AppUtil.showCopyPopup(adapter.context, holder.contentView, text);

		// The long click is reported as not consumed.
		return false;
	}

}
