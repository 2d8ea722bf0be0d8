/*
 * Cancel handler for the update dialog. It starts UpdateVersionService with the stored version
 * response and then opens MainActivity. The appName extra is the int resource id of
 * R.string.app_name, not its text.
 */
package com.calvera.yitai.activity;

import android.content.Intent;

import com.calvera.yitai.receiver.UpdateVersionService;
import com.calvera.yitai.common.CancelCallback;
import com.calvera.yitaiowner.R;

class SplashUpdateCallback implements CancelCallback {
    final SplashActivity activity;
    SplashUpdateCallback(SplashActivity activity){
        this.activity = activity;
    }
    @Override
    public void onCancel() {
        Intent intent = new Intent(activity, UpdateVersionService.class);
        intent.putExtra("appName", R.string.app_name);
        intent.putExtra("mUpdateResponseInfo", activity.versionResponse);
        activity.startService(intent);
        activity.openPage(activity, MainActivity.class);
    }
}
