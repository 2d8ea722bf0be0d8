package com.calvera.yitai.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.calvera.yitai.model.AdminInfo;

/**
 * Dials the friend at this row's position, then hides the row's two long-press icons.
 */
class LongCallListener implements View.OnClickListener {
	private int position;
	private ImageView callView;
	private ImageView messageView;
	final FriendAdapter adapter;

	public LongCallListener(FriendAdapter adapter, ImageView callView,
			ImageView messageView, int position) {
		this.adapter = adapter;
		this.position = position;
		this.callView = callView;
		this.messageView = messageView;
	}

	@Override
	public void onClick(View v) {
		String cellPhone = ((AdminInfo) adapter.items.get(position)).getCellPhone();
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + cellPhone));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		adapter.activity.startActivity(intent);
		callView.setVisibility(View.GONE);
		messageView.setVisibility(View.GONE);
	}
}
