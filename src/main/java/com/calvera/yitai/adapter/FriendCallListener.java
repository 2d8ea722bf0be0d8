/*
 * Opens the phone dialer prefilled with the cell number of the tapped contact; ACTION_DIAL only
 * fills in the number and does not place the call.
 */
package com.calvera.yitai.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.calvera.yitai.model.AdminInfo;

class FriendCallListener implements View.OnClickListener {

	final FriendAdapter adapter;
	private int position;

	public FriendCallListener(FriendAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		AdminInfo admin = (AdminInfo) adapter.items.get(position);
		String cellPhone = admin.getCellPhone();
		// The number is appended to tel: as stored, without reformatting.
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + cellPhone));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		adapter.activity.startActivity(intent);
	}

}
