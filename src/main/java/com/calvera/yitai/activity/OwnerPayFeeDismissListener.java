/*
 * Click handler that closes the dialog of OwnerPayFeeActivity by calling dismiss; the view
 * argument is unused.
 */
package com.calvera.yitai.activity;

import android.view.View;

class OwnerPayFeeDismissListener implements View.OnClickListener {
    private final OwnerPayFeeActivity activity;

    OwnerPayFeeDismissListener(OwnerPayFeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.dialog.dismiss();
    }

}
