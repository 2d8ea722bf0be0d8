/*
 * Click handler that dismisses the exitDialog of OwnerPropertyAdsDetailActivity; it keeps no state
 * beyond the activity reference.
 */
package com.calvera.yitai.activity;

import android.view.View;

class OwnerPropertyAdsDetailDismissListener implements View.OnClickListener {
    private final OwnerPropertyAdsDetailActivity activity;

    OwnerPropertyAdsDetailDismissListener(OwnerPropertyAdsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.exitDialog.dismiss();
    }

}
