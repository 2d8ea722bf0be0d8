/*
 * Handles the owner repair list reply for RepairHistoryActivity. A code-0 EstateRepairList stores
 * its total in totalCount and goes to onOwnerRepairsLoaded; other codes toast the server message,
 * and other replies get a generic error.
 */
package com.calvera.yitai.activity;

import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.response.EstateRepairList;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;

class RepairHistoryRefreshListener implements LoadCallback {
    final RepairHistoryActivity activity;


    RepairHistoryRefreshListener(RepairHistoryActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onFailure() {

    }


    @Override
    public void onSuccess(Object result) {
        if ((result != null) && ((result instanceof EstateRepairList))) {
            EstateRepairList repairList = (EstateRepairList) result;
            if (repairList.getCode() == 0) {
                this.activity.totalCount = repairList.getTotal();
                // totalCount is set before the list is applied, so onOwnerRepairsLoaded sees the
                // new total.
                this.activity.onOwnerRepairsLoaded(repairList);
            } else {
                String str = repairList.getMessage();
                ToastUtil.showToast(this.activity, str);
            }
        } else {
            ToastUtil.showErrorToast(this.activity);
        }
        // This runs on every onSuccess path; onFailure does not hide the indicator.
        AppUtil.dismissLoading();
    }
}
