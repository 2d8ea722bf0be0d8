/*
 * Handles the fee list load for OwnerPayFeeActivity. A null result or one that is not a FeeList
 * gets a generic error toast, and a nonzero code toasts the server's message. Code 0 passes the
 * list to showFees. Loading is dismissed after every outcome of onSuccess.
 */
package com.calvera.yitai.activity;

import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.response2.FeeList;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;

class OwnerPayFeeCallback implements LoadCallback {

    private final OwnerPayFeeActivity activity;

    OwnerPayFeeCallback(OwnerPayFeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        if (obj == null || !(obj instanceof FeeList)) {
            ToastUtil.showErrorToast(activity);
        } else {
            FeeList response = (FeeList) obj;
            if (response.getCode() != 0) {
                String message = response.getMessage();
                ToastUtil.showToast(activity, message);
            } else {
                activity.showFees(response);
            }
        }
        AppUtil.dismissLoading();
    }

    @Override
    public void onFailure() {
    }

}
