/*
 * Click handler that dismisses activity.dialog, so that field must hold a dialog first.
 */
package com.calvera.yitai.activity;

import android.view.View;

class WorkDiaryCancelListener implements View.OnClickListener {
    final WorkDiaryActivity activity;
    WorkDiaryCancelListener(WorkDiaryActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
