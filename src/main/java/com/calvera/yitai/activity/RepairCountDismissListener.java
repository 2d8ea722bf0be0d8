/*
 * Click handler that dismisses RepairCountActivity's dialog; the dialog field must already be set
 * or the click throws.
 */
package com.calvera.yitai.activity;

import android.view.View;

class RepairCountDismissListener implements View.OnClickListener {
    final RepairCountActivity activity;


    RepairCountDismissListener(RepairCountActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        this.activity.dialog.dismiss();
    }
}
