/*
 * Handles the repair task detail reply for RepairHistoryDetailActivity. A RepairTaskDetailResponse
 * with code 0 is shown through showRepairDetail; other codes toast the server message, and a null
 * or differently typed reply toasts a generic error.
 */
package com.calvera.yitai.activity;

import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.response.RepairTaskDetailResponse;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;

class RepairHistoryDetailResultListener implements LoadCallback {
    final RepairHistoryDetailActivity activity;


    RepairHistoryDetailResultListener(RepairHistoryDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onFailure() {
    }


    @Override
    public void onSuccess(Object result) {
        if ((result != null) && ((result instanceof RepairTaskDetailResponse))) {
            RepairTaskDetailResponse detailResponse = (RepairTaskDetailResponse) result;
            if (detailResponse.getCode() == 0) {
                this.activity.showRepairDetail(detailResponse);
            } else {
                String str = detailResponse.getMessage();
                ToastUtil.showToast(this.activity, str);
            }
        } else {
            ToastUtil.showErrorToast(this.activity);
        }
        // The loading indicator is hidden after every onSuccess outcome; onFailure does not hide
        // it.
        AppUtil.dismissLoading();
    }
}
