/*
 * Runnable that sends code 2 to activity.pollHandler, refreshes the message adapter and ends the
 * list's load-more state.
 */
package com.calvera.yitai.activity;

class SendMessageLoadMoreRunnable implements Runnable {
    final SendMessageActivity activity;
    SendMessageLoadMoreRunnable(SendMessageActivity activity){
        this.activity = activity;
    }
    @Override
    public void run() {
        activity.pollHandler.sendEmptyMessage(2);
        activity.messageAdapter.notifyDataSetChanged();
        activity.listView.stopLoadMore();
    }
}
