/*
 * Confirm handler for the update dialog that opens MainActivity without starting the update
 * service.
 */
package com.calvera.yitai.activity;

import com.calvera.yitai.common.ConfirmCallback;

class SplashSkipCallback implements ConfirmCallback {
    final SplashActivity activity;
    SplashSkipCallback(SplashActivity activity){
        this.activity = activity;
    }
    @Override
    public void onConfirm() {
        activity.openPage(activity, MainActivity.class);
    }
}
