/*
 * Handles the merchant list load for OwnerPropertyBusinessActivity. A null result, or one that is
 * not a BusinessListResponse, shows a generic error toast. A nonzero code shows the server's
 * message, and code 0 passes the list to showMerchants. The loading indicator is dismissed
 * afterwards on every onSuccess path.
 */
package com.calvera.yitai.activity;

import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.response2.BusinessListResponse;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;

class OwnerPropertyBusinessCallback implements LoadCallback {
    private final OwnerPropertyBusinessActivity activity;

    OwnerPropertyBusinessCallback(OwnerPropertyBusinessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onSuccess(Object obj) {
        if (obj == null || !(obj instanceof BusinessListResponse)) {
            ToastUtil.showErrorToast(activity);
        } else {
            BusinessListResponse response = (BusinessListResponse) obj;

            if (response.getCode() != 0) {
                String message = response.getMessage();
                ToastUtil.showToast(activity, message);
            } else {
                activity.showMerchants(response);
            }
        }
        AppUtil.dismissLoading();

    }
}
