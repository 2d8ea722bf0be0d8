/*
 * Handler that runs chat work by message code. Code 1 loads earlier messages for activity.friendId
 * and then stops and drops the activity's timer. Code 2 starts polling, and any other code is
 * ignored.
 */
package com.calvera.yitai.activity;

import android.os.Handler;
import android.os.Message;

class SendMessageHandler extends Handler {
    final SendMessageActivity activity;
    SendMessageHandler(SendMessageActivity activity){
        this.activity = activity;
    }
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                activity.loadEarlierMessages(activity.friendId);
                // The null check lets code 1 arrive again after the timer has already been cleared
                // without failing.
                if (activity.timer != null) {
                    activity.timer.cancel();
                    activity.timer.purge();
                    activity.timer = null;
                }
                break;
            case 2:
                activity.startPolling();
                break;
        }
    }
}
