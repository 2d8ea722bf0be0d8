/*
 * Click handler that dismisses activity.dialog, so that field must already hold a dialog, such as
 * the one RepairOrderFinishCallback stores there.
 */
package com.calvera.yitai.activity;

import android.view.View;

class RepairOrderDismissListener implements View.OnClickListener {
    final RepairOrdersDetailActivity activity;
    RepairOrderDismissListener(RepairOrdersDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
