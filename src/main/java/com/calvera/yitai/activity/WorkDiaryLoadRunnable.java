/*
 * Sends code 1 to the handler, which resets the page and requests documents, and then ends the
 * pull-refresh state.
 */
package com.calvera.yitai.activity;

class WorkDiaryLoadRunnable implements Runnable {
    final WorkDiaryActivity activity;
    WorkDiaryLoadRunnable(WorkDiaryActivity activity){
        this.activity = activity;
    }
    @Override
    public void run() {
        activity.handler.sendEmptyMessage(1);
        activity.listView.stopRefresh();
    }
}
