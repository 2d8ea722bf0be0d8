/*
 * Click handler that closes the dialog of OwnerPropertyBusinessActivity by calling dismiss; it
 * ignores the clicked view.
 */
package com.calvera.yitai.activity;

import android.view.View;

class OwnerPropertyBusinessDismissListener implements View.OnClickListener {
    private final OwnerPropertyBusinessActivity activity;

    OwnerPropertyBusinessDismissListener(OwnerPropertyBusinessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.dialog.dismiss();
    }

}
