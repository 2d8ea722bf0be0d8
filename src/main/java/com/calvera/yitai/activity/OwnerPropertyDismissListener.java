/*
 * Click handler that dismisses the exitDialog of OwnerPropertyActivity and holds no state beyond
 * the activity reference.
 */
package com.calvera.yitai.activity;

import android.view.View;

class OwnerPropertyDismissListener implements View.OnClickListener {
    private final OwnerPropertyActivity activity;

    OwnerPropertyDismissListener(OwnerPropertyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.exitDialog.dismiss();
    }

}
