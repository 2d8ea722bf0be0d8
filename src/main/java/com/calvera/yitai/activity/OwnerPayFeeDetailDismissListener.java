/*
 * Click handler that dismisses the dialog field of OwnerPayFeeDetailActivity and ignores the
 * clicked view.
 */
package com.calvera.yitai.activity;

import android.view.View;

class OwnerPayFeeDetailDismissListener implements View.OnClickListener {
    private final OwnerPayFeeDetailActivity activity;

    OwnerPayFeeDetailDismissListener(OwnerPayFeeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.dialog.dismiss();
    }

}
