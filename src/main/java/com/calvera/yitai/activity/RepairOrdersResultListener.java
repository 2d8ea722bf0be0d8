package com.calvera.yitai.activity;

import com.calvera.yitai.net.ResultCallback;
import com.calvera.yitai.response.VisitList;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;

/**
 * Loads repair orders. Code 0 on page 1 clears any existing repairList, stores the total in totalCount and
 * passes the list on.
 */
class RepairOrdersResultListener implements ResultCallback {
    final RepairOrdersActivity activity;


    RepairOrdersResultListener(RepairOrdersActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onResult(Object result) {
        if ((result != null) && ((result instanceof VisitList))) {
            VisitList visitList = (VisitList) result;
            if (visitList.getCode() == 0) {
                if (this.activity.repairList != null && this.activity.page == 1)
                    this.activity.repairList.clear();

                // totalCount holds the total that count checks parse as an integer.
                this.activity.totalCount = visitList.getTotal();
                this.activity.showOrders(visitList);
            } else {
                String str = visitList.getMessage();
                ToastUtil.showToast(this.activity, str);
            }
        } else {
            ToastUtil.showErrorToast(this.activity);
        }
        AppUtil.dismissLoading();
    }
}
