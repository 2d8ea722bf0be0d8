/*
 * Click handler that only dismisses RepairHistoryActivity's exit dialog, which must be set.
 */
package com.calvera.yitai.activity;

import android.view.View;

class RepairHistoryDismissListener implements View.OnClickListener {
    final RepairHistoryActivity activity;


    RepairHistoryDismissListener(RepairHistoryActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        this.activity.exitDialog.dismiss();
    }
}
