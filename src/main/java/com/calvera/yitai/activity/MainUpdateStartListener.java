/*
 * Starts UpdateVersionService with the saved version response, so MainActivity.versionInfo must be
 * set by the version check before onCancel runs.
 */
package com.calvera.yitai.activity;

import android.content.Intent;

import com.calvera.yitai.common.CancelCallback;
import com.calvera.yitai.receiver.UpdateVersionService;
import com.calvera.yitaiowner.R;

class MainUpdateStartListener implements CancelCallback {
	final MainActivity activity;

	MainUpdateStartListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel() {
		Intent intent = new Intent(activity, UpdateVersionService.class);
		// Passes the string resource id as an int, not the resolved app name.
		intent.putExtra("appName", R.string.app_name);
		intent.putExtra("mUpdateResponseInfo", activity.versionInfo);
		activity.startService(intent);
	}
}
