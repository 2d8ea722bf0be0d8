/*
 * Click handler that only dismisses RepairHistoryDetailActivity's exit dialog; it expects
 * exitDialog to be set.
 */
package com.calvera.yitai.activity;

import android.view.View;

class RepairHistoryDetailDismissListener implements View.OnClickListener {
    final RepairHistoryDetailActivity activity;


    RepairHistoryDetailDismissListener(RepairHistoryDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        this.activity.exitDialog.dismiss();
    }
}
