/*
 * Click handler that dismisses activity.exitDialog, so that field must hold a dialog before this
 * listener is clicked.
 */
package com.calvera.yitai.activity;

import android.view.View;

class ServicingCancelClickListener implements View.OnClickListener {
    final ServicingActivity activity;
    ServicingCancelClickListener(ServicingActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.exitDialog.dismiss();
    }
}
