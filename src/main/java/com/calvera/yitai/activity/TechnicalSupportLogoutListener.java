/*
 * Logout click handler. It clears the saved uid, calls app.finishAll(), opens LoginActivity
 * through openIntent and then finishes the support screen.
 */
package com.calvera.yitai.activity;

import android.content.Intent;
import android.view.View;

class TechnicalSupportLogoutListener implements View.OnClickListener {
    final TechnicalSupportActivity activity;
    TechnicalSupportLogoutListener(TechnicalSupportActivity activity){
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
