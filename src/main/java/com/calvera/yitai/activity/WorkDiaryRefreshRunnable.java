/*
 * Sends code 2 to the handler, which resets the page and requests with argument 2, and then ends
 * the refresh state.
 */
package com.calvera.yitai.activity;

class WorkDiaryRefreshRunnable implements Runnable {
    final WorkDiaryActivity activity;
    WorkDiaryRefreshRunnable(WorkDiaryActivity activity){
        this.activity = activity;
    }
    @Override
    public void run() {
        activity.handler.sendEmptyMessage(2);
        activity.listView.stopRefresh();
    }
}
