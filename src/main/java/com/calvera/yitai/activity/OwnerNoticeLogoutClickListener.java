/*
 * Logs the user out on click. It clears the uid through the helper and calls app.finishAll(). It
 * then opens LoginActivity and finishes the notice activity.
 */
package com.calvera.yitai.activity;

import android.content.Intent;
import android.view.View;

class OwnerNoticeLogoutClickListener implements View.OnClickListener {

	final OwnerNoticeActivity activity;

	OwnerNoticeLogoutClickListener(OwnerNoticeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.helper.setUid(null);
		this.activity.app.finishAll();

		Intent intent = new Intent(this.activity, LoginActivity.class);
		this.activity.openIntent(intent);
		this.activity.finish();
	}
}
