/*
 * Handles the manager repair list reply for RepairHistoryActivity. A code-0 EstateRepairList goes
 * to onManagerRepairsLoaded; other codes toast the server message, and null or differently typed
 * replies get a generic error.
 */
package com.calvera.yitai.activity;

import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.response.EstateRepairList;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;

class RepairHistoryResultListener implements LoadCallback {
    final RepairHistoryActivity activity;


    RepairHistoryResultListener(RepairHistoryActivity activity) {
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
                // totalCount holds the server total, which count checks parse as an integer and
                // compare with the adapter size.
                this.activity.totalCount = repairList.getTotal();
                // The same totalCount field serves the owner and public lists, so it holds the
                // total of whichever list loaded last.
                this.activity.onManagerRepairsLoaded(repairList);
            } else {
                String str = repairList.getMessage();
                ToastUtil.showToast(this.activity, str);
            }
        } else {
            ToastUtil.showErrorToast(this.activity);
        }
        // The indicator is hidden on every onSuccess path.
        AppUtil.dismissLoading();
    }
}
