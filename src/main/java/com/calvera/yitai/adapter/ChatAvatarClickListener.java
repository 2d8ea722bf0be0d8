package com.calvera.yitai.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.calvera.yitai.activity.SendMessageActivity;
import com.calvera.yitai.model.AdminInfo;

/**
 * Opens a chat with the friend at this row's position, then hides the row's long-press call and
 * message icons once the chat screen has been started.
 */
class ChatAvatarClickListener implements View.OnClickListener {
	private int position;
	private ImageView messageView;
	private ImageView callView;
	final FriendAdapter adapter;

	public ChatAvatarClickListener(FriendAdapter adapter, ImageView callView,
			ImageView messageView, int position) {
		this.adapter = adapter;
		this.position = position;
		this.callView = callView;
		this.messageView = messageView;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.activity, SendMessageActivity.class);
		// The friend is looked up when the click happens, so position must still index the same
		// entry in adapter.items.
		intent.putExtra("id", ((AdminInfo) adapter.items.get(position)).getAdminId());
		intent.putExtra("userHead", ((AdminInfo) adapter.items.get(position)).getPhoto());
		intent.putExtra("myUserHead", adapter.myUserHead);
		adapter.activity.startActivity(intent);
		messageView.setVisibility(View.GONE);
		callView.setVisibility(View.GONE);
	}
}
