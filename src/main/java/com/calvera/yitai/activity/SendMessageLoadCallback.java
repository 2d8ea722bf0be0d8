/*
 * Handles a chat message list reply. On code 0 it updates activity.lastMessageId, plays or stops
 * the receive sound, shows the messages and scrolls to the bottom if a scroll is pending. A server
 * error code shows its message, and a missing or wrong-type result shows a generic error toast.
 * onFailure does nothing.
 */
package com.calvera.yitai.activity;

import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.model.HistoryInfo;
import com.calvera.yitai.response.MessageListResponse;
import com.calvera.yitai.common.ToastUtil;

import java.util.List;

class SendMessageLoadCallback implements LoadCallback {
    final SendMessageActivity activity;
    SendMessageLoadCallback(SendMessageActivity activity){
        this.activity = activity;
    }
    @Override
    public void onSuccess(Object result) {
        if (result != null && result instanceof MessageListResponse) {
            MessageListResponse messageListResponse = (MessageListResponse) result;
            if (messageListResponse.getCode() == 0) {
                // While lastMessageId is still null, the reply only records its end id and never
                // plays a sound.
                if (activity.lastMessageId == null) {
                    activity.lastMessageId = messageListResponse.getEndId();
                } else {
                    String currentEndId = messageListResponse.getEndId();
                    List<HistoryInfo> list = messageListResponse.getMessages();
                    // A null or empty list leaves lastMessageId unchanged. Example: stored id
                    // "10", reply end id "12" and a last entry whose content is not friendId, so
                    // the sound plays and "12" is stored.
                    if (list != null && list.size() > 0) {
                        int size = list.size();
                        String currentLast = list.get(size - 1).getContent();
                        // Play the sound only when the newest entry changed and is not from the chat partner id
                        if (activity.lastMessageId != null && !activity.lastMessageId.equals(currentEndId) &&
                                !activity.friendId.equals(currentLast)) {
                            activity.soundPool.play(activity.receiveSoundId, 1, 1, 0, 0, 1);
                        } else {
                            if (activity.soundPool != null) {
                                activity.soundPool.stop(activity.receiveSoundId);
                            }
                        }
                        // The marker moves only after the comparison, so the next reply is
                        // compared with this one's end id.
                        activity.lastMessageId = currentEndId;
                    }
                }
                activity.showMessages(messageListResponse);
                // The flag is cleared after one scroll, so later replies do not scroll again
                // unless it is set again.
                if (activity.scrollToBottomPending) {
                    activity.scrollToBottom();
                    activity.scrollToBottomPending = false;
                }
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
