/*
 * Timer task that runs on the Timer's thread and passes work to the UI by sending message code 1
 * to activity.uiHandler.
 */
package com.calvera.yitai.activity;

import android.os.Message;

import java.util.TimerTask;

class SendMessageTimerTask extends TimerTask {
    final SendMessageActivity activity;
    SendMessageTimerTask(SendMessageActivity activity){
        this.activity = activity;
    }
    @Override
    public void run() {
        Message message = new Message();
        message.what = 1;
        activity.uiHandler.sendMessage(message);
    }
}
