/*
 * Handles the version check on the splash screen and keeps the response in
 * activity.versionResponse for the update service. A code-0 reply whose version equals the
 * installed version name starts the delay thread. A different version shows a two-button update
 * dialog built from the reply's title and detail text. An error code, or a missing or wrong-type
 * result, opens MainActivity at once.
 */
package com.calvera.yitai.activity;

import com.calvera.yitai.response2.AppVersionResponse;
import com.calvera.yitai.net.ResultCallback;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.DialogHelper;

class SplashConfigCallback implements ResultCallback {
    final SplashActivity activity;
    SplashConfigCallback(SplashActivity activity){
        this.activity = activity;
    }
    @Override
    public void onResult(Object result) {
        if (result != null && result instanceof AppVersionResponse) {
            activity.versionResponse = (AppVersionResponse) result;
            if (activity.versionResponse.getCode() == 0) {
                String version = AppUtil.getAppVersionName(activity.getApplicationContext());
                if (version.equals(activity.versionResponse.getVersion())) {
                    activity.delayThread.start();
                } else {
                    String title = activity.versionResponse.getTitle();
                    // Join the CRLF-separated update notes with plain newlines
                    String[] details = activity.versionResponse.getDetail().split("\r\n");
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < details.length; i++) {
                        sb.append(details[i]);
                        if (i != details.length - 1) {
                            sb.append("\n");
                        }
                    }
                    DialogHelper.showTwoButtonDialog(activity, title, sb.toString(), activity.skipUpdateListener, activity.updateListener);
                }
            } else {
                activity.openPage(activity, MainActivity.class);
            }
        } else {
            activity.openPage(activity, MainActivity.class);
        }
    }
}
