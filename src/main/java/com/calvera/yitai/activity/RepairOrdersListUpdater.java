/*
 * Refresh step for RepairOrdersActivity: it posts message 1 to reload from page 1, notifies the
 * adapter and ends the list's refresh state.
 */
package com.calvera.yitai.activity;

class RepairOrdersListUpdater implements Runnable {
    final RepairOrdersActivity activity;


    RepairOrdersListUpdater(RepairOrdersActivity activity) {
        this.activity = activity;
    }


    @Override
    public void run() {
        this.activity.handler.sendEmptyMessage(1);
        this.activity.adapter.notifyDataSetChanged();
        this.activity.listView.stopRefresh();
    }
}
