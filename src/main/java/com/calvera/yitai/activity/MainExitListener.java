/*
 * Exit button handler that calls app.finishAll() and then ends the whole process with
 * System.exit(0).
 */
package com.calvera.yitai.activity;

import android.view.View;

class MainExitListener implements View.OnClickListener {
    final MainActivity activity;
    MainExitListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.app.finishAll();
        System.exit(0);
    }
}
