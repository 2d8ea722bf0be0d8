/*
 * Opens the send-message screen for the tapped contact, passing its admin id, its photo and the
 * current user's avatar as extras. It then closes that row's swipe state in the list.
 */
package com.calvera.yitai.adapter;

import android.content.Intent;
import android.view.View;

import com.calvera.yitai.activity.SendMessageActivity;
import com.calvera.yitai.model.AdminInfo;

class FriendMessageListener implements View.OnClickListener {

	final FriendAdapter adapter;
	private int position;

	public FriendMessageListener(FriendAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.activity, SendMessageActivity.class);
		intent.putExtra("id", ((AdminInfo) adapter.items.get(position)).getAdminId());
		intent.putExtra("userHead", ((AdminInfo) adapter.items.get(position)).getPhoto());
		intent.putExtra("myUserHead", adapter.myUserHead);
		adapter.activity.startActivity(intent);
		// The swiped row is closed only after the new screen is requested.
		adapter.listView.closeItem(position);
	}

}
