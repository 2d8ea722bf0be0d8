/*
 * A second click handler that dismisses RepairOrdersDetailActivity's dialog; a click before the
 * dialog exists would throw.
 */
package com.calvera.yitai.activity;

import android.view.View;

class RepairOrderDetailDismissListener implements View.OnClickListener {
    final RepairOrdersDetailActivity activity;


    RepairOrderDetailDismissListener(RepairOrdersDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        this.activity.dialog.dismiss();
    }
}
