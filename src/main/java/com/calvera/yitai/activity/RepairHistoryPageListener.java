/*
 * Handles the manager public repair list reply for RepairHistoryActivity. A code-0 RepairTaskList
 * goes to onManagerPublicRepairsLoaded; other codes toast the server message, and other replies
 * get a generic error.
 */
package com.calvera.yitai.activity;

import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.response.RepairTaskList;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;

/**
 * Handles the public repair list. On code 0 the total goes to totalCount and the list to
 * updatePublicList.
 */
class RepairHistoryPageListener implements LoadCallback {
    final RepairHistoryActivity activity;


    RepairHistoryPageListener(RepairHistoryActivity activity) {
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
                // totalCount is a string shared by all the list callbacks here; the count checkers
                // parse it as an integer, so a non-numeric total makes parseInt throw there.
                this.activity.totalCount = taskList.getTotal();
                this.activity.onManagerPublicRepairsLoaded(taskList);
            } else {
                String str = taskList.getMessage();
                ToastUtil.showToast(this.activity, str);
            }
        } else {
            ToastUtil.showErrorToast(this.activity);
        }
        // The indicator is hidden on every onSuccess path; onFailure does nothing.
        AppUtil.dismissLoading();
    }
}
