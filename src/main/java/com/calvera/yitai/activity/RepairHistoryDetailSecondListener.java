/*
 * Handles the public repair order detail reply for RepairHistoryDetailActivity. A
 * RepairOrderDetail with code 0 goes to showPublicRepairDetail; other codes toast the server
 * message, and anything else gets a generic error.
 */
package com.calvera.yitai.activity;

import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.response.RepairOrderDetail;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;

class RepairHistoryDetailSecondListener implements LoadCallback {
    final RepairHistoryDetailActivity activity;


    RepairHistoryDetailSecondListener(RepairHistoryDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onFailure() {

    }


    @Override
    public void onSuccess(Object result) {
        if ((result != null) && ((result instanceof RepairOrderDetail))) {
            RepairOrderDetail orderDetail = (RepairOrderDetail) result;
            if (orderDetail.getCode() == 0) {
                this.activity.showPublicRepairDetail(orderDetail);
            } else {
                String str = orderDetail.getMessage();
                ToastUtil.showToast(this.activity, str);
            }
        } else {
            ToastUtil.showErrorToast(this.activity);
        }
        // Every onSuccess path hides the loading indicator, including both error branches;
        // onFailure is empty.
        AppUtil.dismissLoading();
    }
}
