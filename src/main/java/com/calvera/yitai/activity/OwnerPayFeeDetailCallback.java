/*
 * Handles the fee detail load for OwnerPayFeeDetailActivity. onSuccess shows a generic error toast
 * for a null or non-FeeDetail result, and shows the server's message for a nonzero code. Code 0
 * passes the detail to showDetail. It dismisses the loading indicator afterwards in each case.
 */
package com.calvera.yitai.activity;

import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.response2.FeeDetail;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;

class OwnerPayFeeDetailCallback implements LoadCallback {
    private final OwnerPayFeeDetailActivity activity;

    OwnerPayFeeDetailCallback(OwnerPayFeeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        if (obj == null || !(obj instanceof FeeDetail)) {
            ToastUtil.showErrorToast(activity);
        } else {
            FeeDetail response = (FeeDetail) obj;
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
