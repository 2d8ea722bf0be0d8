/*
 * Load-more step for the public list: it posts message 4 while the total differs from the public
 * adapter's count, skips the network check, then ends load-more.
 */
package com.calvera.yitai.activity;

class RepairHistoryCountUpdater implements Runnable {
    final RepairHistoryActivity activity;


    RepairHistoryCountUpdater(RepairHistoryActivity activity) {
        this.activity = activity;
    }


    @Override
    public void run() {
        if (this.activity.totalCount != null && Integer.parseInt(this.activity.totalCount) != this.activity.publicAdapter.getCount())
            this.activity.handler.sendEmptyMessage(4);
        this.activity.publicListView.stopLoadMore();
    }
}
