/*
 * Logs out from OwnerPropertyActivity. It clears the helper's uid, has the app call finishAll,
 * opens LoginActivity and finishes the current activity.
 */
package com.calvera.yitai.activity;

import android.content.Intent;
import android.view.View;

class OwnerPropertyLogoutListener implements View.OnClickListener {
    private final OwnerPropertyActivity activity;

    OwnerPropertyLogoutListener(OwnerPropertyActivity activity) {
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
