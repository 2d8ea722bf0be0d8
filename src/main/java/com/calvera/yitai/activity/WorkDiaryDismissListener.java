/*
 * Click handler that dismisses activity.dialog, so that field must hold a dialog first.
 */
package com.calvera.yitai.activity;

import android.view.View;

class WorkDiaryDismissListener implements View.OnClickListener {
    final WorkDiaryActivity activity;
    WorkDiaryDismissListener(WorkDiaryActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
