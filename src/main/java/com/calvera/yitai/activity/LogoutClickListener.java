/*
 * Logs the user out by clearing the stored uid and calling finishAll on the app object, then opens
 * LoginActivity and finishes the current screen.
 */
package com.calvera.yitai.activity;

import android.content.Intent;
import android.view.View;

class LogoutClickListener implements View.OnClickListener {

	private final PersonalDataActivity activity;

	LogoutClickListener(PersonalDataActivity activity) {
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
