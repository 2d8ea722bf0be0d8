/*
 * Click handler that only dismisses RepairOrdersDetailActivity's dialog, which must be set.
 */
package com.calvera.yitai.activity;

import android.view.View;

class RepairOrderDetailCloseListener implements View.OnClickListener {
    final RepairOrdersDetailActivity activity;


    RepairOrderDetailCloseListener(RepairOrdersDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        this.activity.dialog.dismiss();
    }
}
