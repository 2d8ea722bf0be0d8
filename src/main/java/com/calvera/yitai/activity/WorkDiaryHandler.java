/*
 * Handler that turns message codes into diary requests. Codes 1 and 2 reset activity.page to 1 and
 * then call requestDocs with a second argument of 1 or 2. Codes 3 and 4 call requestDocs with the
 * same arguments but keep the current page. Other codes are ignored.
 */
package com.calvera.yitai.activity;

import android.os.Handler;
import android.os.Message;

class WorkDiaryHandler extends Handler {
    final WorkDiaryActivity activity;
    WorkDiaryHandler(WorkDiaryActivity activity){
        this.activity = activity;
    }
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                activity.page = 1;
                WorkDiaryActivity.requestDocs(activity, 1);
                break;
            case 2:
                activity.page = 1;
                WorkDiaryActivity.requestDocs(activity, 2);
                break;
            case 3:
                WorkDiaryActivity.requestDocs(activity, 1);
                break;
            case 4:
                WorkDiaryActivity.requestDocs(activity, 2);
                break;
        }
    }
}
