/*
 * Click handler that dismisses the exitDialog of OwnerPropertyAdsActivity; the clicked view is not
 * read.
 */
package com.calvera.yitai.activity;

import android.view.View;

class OwnerPropertyAdsDismissListener implements View.OnClickListener {
    private final OwnerPropertyAdsActivity activity;

    OwnerPropertyAdsDismissListener(OwnerPropertyAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.exitDialog.dismiss();
    }

}
