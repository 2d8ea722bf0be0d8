/*
 * Handles the notice detail load for OwnerNoticeDetailActivity. onSuccess shows a generic error
 * toast when the result is null or is not a NoticeDetail, and shows the server's message when the
 * code is nonzero. Code 0 hands the detail to showDetail. The loading indicator is dismissed on
 * all three paths.
 */
package com.calvera.yitai.activity;

import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.response2.NoticeDetail;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;

/**
 * 公告详情Callback
 */
class OwnerNoticeDetailCallback implements LoadCallback {
    private final OwnerNoticeDetailActivity activity;

    OwnerNoticeDetailCallback(OwnerNoticeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        if (obj == null || !(obj instanceof NoticeDetail)) {
            ToastUtil.showErrorToast(activity);
        } else {
            NoticeDetail response = (NoticeDetail) obj;
            if (response.getCode() != 0) {
                String message = response.getMessage();
                ToastUtil.showToast(activity, message);
            } else {
                activity.showDetail(response);
            }
        }
        AppUtil.dismissLoading();
    }

    @Override
    public void onFailure() {
    }

}
