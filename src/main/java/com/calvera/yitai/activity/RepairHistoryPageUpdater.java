/*
 * Refresh step for the public list: it posts message 2 to reload from page 1, notifies the public
 * adapter and ends the refresh state.
 */
package com.calvera.yitai.activity;

class RepairHistoryPageUpdater implements Runnable {
    final RepairHistoryActivity activity;


    RepairHistoryPageUpdater(RepairHistoryActivity activity) {
        this.activity = activity;
    }


    @Override
    public void run() {
        this.activity.handler.sendEmptyMessage(2);
        this.activity.publicAdapter.notifyDataSetChanged();
        this.activity.publicListView.stopRefresh();
    }
}
