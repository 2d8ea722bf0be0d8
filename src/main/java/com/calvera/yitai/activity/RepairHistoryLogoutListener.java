/*
 * Logout click handler for RepairHistoryActivity: it clears the stored uid, calls the app's
 * finishAll, starts LoginActivity through openIntent and finishes this activity last.
 */
package com.calvera.yitai.activity;

import android.content.Intent;
import android.view.View;

class RepairHistoryLogoutListener implements View.OnClickListener {
    final RepairHistoryActivity activity;


    RepairHistoryLogoutListener(RepairHistoryActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        this.activity.helper.setUid(null);
        this.activity.app.finishAll();
        Intent intent = new Intent(this.activity,
                LoginActivity.class);
        this.activity.openIntent(intent);
        this.activity.finish();
    }
}
