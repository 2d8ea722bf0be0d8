/*
 * Handler that reloads the chat history for activity.friendId when it receives message code 1. Any
 * other code only reaches the base Handler.
 */
package com.calvera.yitai.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

@SuppressLint("HandlerLeak")
class SendMessageRetryHandler extends Handler {
    final SendMessageActivity activity;
    SendMessageRetryHandler(SendMessageActivity activity){
        this.activity = activity;
    }
    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            activity.loadHistory(activity.friendId);
        }
        super.handleMessage(msg);
    }
}
