/*
 * Logs the user out: clears the stored uid, closes open activities through app.finishAll, opens
 * LoginActivity and finishes this activity.
 */
package com.calvera.yitai.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class RepairCountLogoutListener implements OnClickListener {
	RepairCountActivity activity;

	RepairCountLogoutListener(RepairCountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View paramView) {
		// The uid is cleared before any screen closes, so the stored login is gone before
		// LoginActivity opens.
		activity.helper.setUid(null);
		activity.app.finishAll();
		Intent intent = new Intent(activity, LoginActivity.class);
		activity.openIntent(intent);
		activity.finish();
	}
}
