/*
 * Logs out from OwnerPayFeeActivity. It clears the stored uid through the helper, calls the app's
 * finishAll, opens LoginActivity and finishes the current activity.
 */
package com.calvera.yitai.activity;

import android.content.Intent;
import android.view.View;

class OwnerPayFeeLogoutListener implements View.OnClickListener {
    private final OwnerPayFeeActivity activity;

    OwnerPayFeeLogoutListener(OwnerPayFeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.helper.setUid(null);
        activity.app.finishAll();
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.openIntent(intent);
        activity.finish();
    }

}
