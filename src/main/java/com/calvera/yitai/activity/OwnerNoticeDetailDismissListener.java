/*
 * Click handler that dismisses the dialog field of OwnerNoticeDetailActivity; the clicked view is
 * not used.
 */
package com.calvera.yitai.activity;

import android.view.View;

class OwnerNoticeDetailDismissListener implements View.OnClickListener {
    private final OwnerNoticeDetailActivity activity;

    OwnerNoticeDetailDismissListener(OwnerNoticeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.dialog.dismiss();
    }

}
