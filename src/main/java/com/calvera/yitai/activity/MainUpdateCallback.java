/*
 * Handles the app-version response for MainActivity. On code 0 it compares the installed version
 * name with the server's version, then either shows a toast or opens a two-button dialog wired to
 * the activity's updateLaterCallback and updateNowCallback.
 */
package com.calvera.yitai.activity;

import android.util.Log;
import android.widget.Toast;

import com.calvera.yitai.response2.AppVersionResponse;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.DialogHelper;
import com.calvera.yitai.net.ResultCallback;

class MainUpdateCallback implements ResultCallback {
	final MainActivity activity;

	MainUpdateCallback(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Object object) {
		if (object != null && object instanceof AppVersionResponse) {
			// Saved on the activity so MainUpdateStartListener can read it later when it starts
			// the update service.
			activity.versionInfo = (AppVersionResponse) object;
			String title;
			String detail;
			// A non-zero code, like a null or foreign object, produces no message at all.
			if (activity.versionInfo.getCode() == 0) {
				String oldVersion = AppUtil.getAppVersionName(activity.getApplicationContext());
				Log.i("oldVersion", oldVersion);
				// Exact string match, so any difference between the two names opens the dialog.
				if (oldVersion.equals(activity.versionInfo.getVersion())) {
					Toast.makeText(activity, "\u5f53\u524d\u7248\u672c\u5df2\u7ecf\u662f\u6700\u65b0", Toast.LENGTH_LONG).show();
				} else {
					title = activity.versionInfo.getTitle();
					detail = activity.versionInfo.getDetail();
					DialogHelper.showTwoButtonDialog(activity, title, detail, activity.updateLaterCallback, activity.updateNowCallback);
				}
			}
		}
	}
}
