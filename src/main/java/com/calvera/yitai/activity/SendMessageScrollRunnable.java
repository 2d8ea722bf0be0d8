/*
 * Scrolls the chat list to its last item. On an empty list, getCount() - 1 is -1.
 */
package com.calvera.yitai.activity;

class SendMessageScrollRunnable implements Runnable {
    final SendMessageActivity activity;
    SendMessageScrollRunnable(SendMessageActivity activity){
        this.activity = activity;
    }
    @Override
    public void run() {
        activity.listView.setSelection(activity.listView.getCount() - 1);
    }
}
