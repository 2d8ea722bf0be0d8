/*
 * Closes RepairOrdersDetailActivity. When its dialog is showing, it dismisses the dialog and sets
 * an OK result whose intent targets RepairOrdersActivity with the clear-top and single-top flags;
 * the activity finishes either way.
 */
package com.calvera.yitai.activity;

import android.app.Activity;
import android.content.Intent;

class RepairOrderDetailFinisher implements Runnable {
    final RepairOrdersDetailActivity activity;


    RepairOrderDetailFinisher(RepairOrdersDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void run() {
        // If the dialog is not showing, no result is set here.
        if (this.activity.dialog.isShowing()) {
            this.activity.dialog.dismiss();
            Intent intent = new Intent();
            intent.setClass(this.activity,
                    RepairOrdersActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // An orderType of "new" adds repairOrdersDoing = "1"; null or any other value adds
            // repairOrdersDone = "2".
            if ((this.activity.orderType == null) || (!this.activity.orderType.equals("new")))
                intent.putExtra("repairOrdersDone", "2");
            else
                intent.putExtra("repairOrdersDoing", "1");
            this.activity.setResult(Activity.RESULT_OK, intent);
        }
        this.activity.finish();
    }
}
