/*
 * Handles the reply for older chat history. On code 0 it overwrites activity.lastMessageId with
 * the reply's end id and prepends the messages to the list. Errors show either the server's
 * message or a generic toast, and onFailure does nothing.
 */
package com.calvera.yitai.activity;

import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.response.MessageListResponse;
import com.calvera.yitai.common.ToastUtil;

class SendMessageRefreshCallback implements LoadCallback {
    final SendMessageActivity activity;
    SendMessageRefreshCallback(SendMessageActivity activity){
        this.activity = activity;
    }
    @Override
    public void onSuccess(Object result) {
        if (result != null && result instanceof MessageListResponse) {
            MessageListResponse messageListResponse = (MessageListResponse) result;
            if (messageListResponse.getCode() == 0) {
                // This replaces the marker that SendMessageLoadCallback compares against when it
                // decides whether to play the sound.
                activity.lastMessageId = messageListResponse.getEndId();
                activity.prependMessages(messageListResponse);
            } else {
                String errorInfo = messageListResponse.getMessage();
                ToastUtil.showToast(activity, errorInfo);
            }
        } else {
            ToastUtil.showErrorToast(activity);
        }
    }

    @Override
    public void onFailure() {
    }
}
