/*
 * Sends code 4 to the handler when totalCount differs from the adapter count, and always ends
 * load-more. Example: "25" against 20 items sends 4.
 */
package com.calvera.yitai.activity;

class WorkDiaryCountCheckRunnable implements Runnable {
    final WorkDiaryActivity activity;
    WorkDiaryCountCheckRunnable(WorkDiaryActivity activity){
        this.activity = activity;
    }
    @Override
    public void run() {
        if (activity.totalCount != null && Integer.parseInt(activity.totalCount) != activity.adapter.getCount()) {
            activity.handler.sendEmptyMessage(4);
        }
        activity.listView.stopLoadMore();
    }
}
