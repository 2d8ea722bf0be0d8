/*
 * Handles the login log list reply for the white list screen. A code-0 LoginLogResponse is passed
 * to activity.updateList. An error code shows the server's message, and any other result shows a
 * generic toast. The loading indicator is dismissed on each of these paths, but onFailure does
 * nothing, so it does not dismiss it.
 */
package com.calvera.yitai.activity;

import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.response.LoginLogResponse;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;

class WhiteListCallback implements LoadCallback {
    final WhiteListActivity activity;
    WhiteListCallback(WhiteListActivity activity){
        this.activity = activity;
    }
    @Override
    public void onSuccess(Object result) {
        if (result != null && result instanceof LoginLogResponse) {
            LoginLogResponse logListResponse = (LoginLogResponse) result;
            if (logListResponse.getCode() == 0) {
                activity.updateList(logListResponse);
            } else {
                String errorInfo = logListResponse.getMessage();
                ToastUtil.showToast(activity, errorInfo);
            }
        } else {
            ToastUtil.showErrorToast(activity);
        }
        AppUtil.dismissLoading();
    }

    @Override
    public void onFailure() {
    }
}
