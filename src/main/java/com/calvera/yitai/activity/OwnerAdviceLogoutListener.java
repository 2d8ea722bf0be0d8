/*
 * Logs out from OwnerAdviceActivity in a fixed order, matching MainLogoutListener: clears the
 * stored uid, finishes all activities through app, opens LoginActivity and finishes this screen.
 */
package com.calvera.yitai.activity;

import android.content.Intent;
import android.view.View;

class OwnerAdviceLogoutListener implements View.OnClickListener {
	final OwnerAdviceActivity activity;
	
	OwnerAdviceLogoutListener(OwnerAdviceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.helper.setUid(null);
		activity.app.finishAll();
		Intent intent = new Intent(activity, LoginActivity.class);
		activity.openIntent(intent);
		activity.finish();
	}
}
