/*
 * Handles the reply to sending a chat message. On code 0 it empties the input box and reloads the
 * history for activity.friendId. Otherwise it shows the server's message or a generic error toast.
 */
package com.calvera.yitai.activity;

import com.calvera.yitai.net.ResultCallback;
import com.calvera.yitai.response.PlainResponseB;
import com.calvera.yitai.common.ToastUtil;

class SendMessageSendCallback implements ResultCallback {
    final SendMessageActivity activity;
    SendMessageSendCallback(SendMessageActivity activity){
        this.activity = activity;
    }
    @Override
    public void onResult(Object result) {
        if (result != null && result instanceof PlainResponseB) {
            PlainResponseB plainResponse = (PlainResponseB) result;
            if (plainResponse.getCode() == 0) {
                // The input is cleared only on success, so the text of a failed message stays in
                // the box.
                activity.inputEdit.setText("");
                activity.loadHistory(activity.friendId);
            } else {
                String errorInfo = plainResponse.getMessage();
                ToastUtil.showToast(activity, errorInfo);
            }
        } else {
            ToastUtil.showErrorToast(activity);
        }
    }
}
