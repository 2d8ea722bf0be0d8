/*
 * Click handler that dismisses the dialog field of OwnerPropertyBusinessDetailActivity; the view
 * passed in is ignored.
 */
package com.calvera.yitai.activity;

import android.view.View;

class OwnerPropertyBusinessDetailDismissListener implements View.OnClickListener {
    private final OwnerPropertyBusinessDetailActivity activity;

    OwnerPropertyBusinessDetailDismissListener(OwnerPropertyBusinessDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.dialog.dismiss();
    }

}
