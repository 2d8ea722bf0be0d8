/*
 * Click handler that dismisses activity.exitDialog, so that field must hold a dialog before this
 * listener is clicked.
 */
package com.calvera.yitai.activity;

import android.view.View;

class WhiteListDismissListener implements View.OnClickListener {
    final WhiteListActivity activity;
    WhiteListDismissListener(WhiteListActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.exitDialog.dismiss();
    }
}
