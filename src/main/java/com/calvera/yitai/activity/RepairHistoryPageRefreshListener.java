/*
 * Handles the owner public repair list reply for RepairHistoryActivity. A code-0 RepairTaskList
 * sets totalCount and goes to onOwnerPublicRepairsLoaded; other codes toast the server message,
 * and other replies get a generic error.
 */
package com.calvera.yitai.activity;

import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.response.RepairTaskList;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;

class RepairHistoryPageRefreshListener implements LoadCallback {
    final RepairHistoryActivity activity;


    RepairHistoryPageRefreshListener(RepairHistoryActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onFailure() {

    }


    @Override
    public void onSuccess(Object result) {
        if ((result != null) && ((result instanceof RepairTaskList))) {
            RepairTaskList taskList = (RepairTaskList) result;
            if (taskList.getCode() == 0) {
                // totalCount is shared with the owner list, so it reflects whichever list loaded
                // last.
                this.activity.totalCount = taskList.getTotal();
                // The total is stored first, so the activity already sees the new totalCount when
                // this runs.
                this.activity.onOwnerPublicRepairsLoaded(taskList);
            } else {
                String str = taskList.getMessage();
                ToastUtil.showToast(this.activity, str);
            }
        } else {
            ToastUtil.showErrorToast(this.activity);
        }
        // Every onSuccess path hides the loading indicator; onFailure leaves it alone.
        AppUtil.dismissLoading();
    }
}
