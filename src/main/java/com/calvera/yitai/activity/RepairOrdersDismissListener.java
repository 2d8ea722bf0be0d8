/*
 * Click handler that only dismisses RepairOrdersActivity's exit dialog, which must be set.
 */
package com.calvera.yitai.activity;

import android.view.View;

class RepairOrdersDismissListener implements View.OnClickListener {
    final RepairOrdersActivity activity;


    RepairOrdersDismissListener(RepairOrdersActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        this.activity.exitDialog.dismiss();
    }
}
