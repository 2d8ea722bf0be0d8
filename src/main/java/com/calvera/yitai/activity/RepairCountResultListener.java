/*
 * Handles the staff task statistics reply for RepairCountActivity. A code-0 reply goes, together
 * with the activity, to the static dispatchStaffStatistic; other codes toast the server message,
 * and a null or differently typed reply gets a generic error.
 */
package com.calvera.yitai.activity;

import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.response.AdminTaskStatsResponse;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;

class RepairCountResultListener implements LoadCallback {
    final RepairCountActivity activity;


    RepairCountResultListener(RepairCountActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onFailure() {

    }


    @Override
    public void onSuccess(Object result) {
        if ((result != null) && ((result instanceof AdminTaskStatsResponse))) {
            AdminTaskStatsResponse statsResponse = (AdminTaskStatsResponse) result;
            if (statsResponse.getCode() == 0) {
                RepairCountActivity.dispatchStaffStatistic(this.activity, statsResponse);
            } else {
                String str = statsResponse.getMessage();
                ToastUtil.showToast(this.activity, str);
            }
        } else {
            ToastUtil.showErrorToast(this.activity);
        }
        // Every onSuccess path ends by hiding the loading indicator; onFailure does not.
        AppUtil.dismissLoading();
    }
}
