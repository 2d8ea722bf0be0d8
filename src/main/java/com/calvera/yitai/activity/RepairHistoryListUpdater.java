/*
 * Pull-to-refresh step for the owner list: it posts message 1 so the handler reloads from page 1,
 * notifies the owner adapter and ends the refresh state.
 */
package com.calvera.yitai.activity;

class RepairHistoryListUpdater implements Runnable {
    final RepairHistoryActivity activity;


    RepairHistoryListUpdater(RepairHistoryActivity activity) {
        this.activity = activity;
    }


    @Override
    public void run() {
        this.activity.handler.sendEmptyMessage(1);
        this.activity.ownerAdapter.notifyDataSetChanged();
        this.activity.ownerListView.stopRefresh();
    }
}
