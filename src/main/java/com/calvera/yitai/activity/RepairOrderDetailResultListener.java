/*
 * Handles the order detail reply for RepairOrdersDetailActivity through a single onResult call
 * that receives every outcome, so the loading indicator is hidden at its end whatever branch ran.
 */
package com.calvera.yitai.activity;

import com.calvera.yitai.net.ResultCallback;
import com.calvera.yitai.response.RepairTaskDetail;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;

/**
 * Order detail reply. Code 0 goes to showOrderDetail, other codes show the server message, and
 * other replies get a generic error.
 */
class RepairOrderDetailResultListener implements ResultCallback {
    final RepairOrdersDetailActivity activity;


    RepairOrderDetailResultListener(RepairOrdersDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onResult(Object result) {
        // Null also fails the instanceof test, so it lands in the generic-error branch.
        if ((result != null) && ((result instanceof RepairTaskDetail))) {
            RepairTaskDetail taskDetail = (RepairTaskDetail) result;
            if (taskDetail.getCode() == 0) {
                // showOrderDetail gets the typed reply; this class does no view work itself.
                this.activity.showOrderDetail(taskDetail);
            } else {
                String str = taskDetail.getMessage();
                ToastUtil.showToast(this.activity, str);
            }
        } else {
            ToastUtil.showErrorToast(this.activity);
        }
        AppUtil.dismissLoading();
    }
}
