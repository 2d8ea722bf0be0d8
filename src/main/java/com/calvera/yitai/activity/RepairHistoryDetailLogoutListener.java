/*
 * Logout click handler for RepairHistoryDetailActivity: it clears the stored uid, calls the app's
 * finishAll, starts LoginActivity through openIntent and then finishes this activity.
 */
package com.calvera.yitai.activity;

import android.content.Intent;
import android.view.View;

class RepairHistoryDetailLogoutListener implements View.OnClickListener {
    final RepairHistoryDetailActivity activity;


    RepairHistoryDetailLogoutListener(RepairHistoryDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        this.activity.helper.setUid(null);
        this.activity.app.finishAll();
        Intent intent = new Intent(this.activity,
                LoginActivity.class);
        this.activity.openIntent(intent);
        // finish comes last, after the login screen has been requested.
        this.activity.finish();
    }
}
