/*
 * Runnable that sends code 1 to activity.pollHandler, refreshes the message adapter and ends the
 * list's pull-refresh state.
 */
package com.calvera.yitai.activity;

class SendMessageRefreshRunnable implements Runnable {
    final SendMessageActivity activity;
    SendMessageRefreshRunnable(SendMessageActivity activity){
        this.activity = activity;
    }
    @Override
    public void run() {
        activity.pollHandler.sendEmptyMessage(1);
        activity.messageAdapter.notifyDataSetChanged();
        activity.listView.stopRefresh();
    }
}
