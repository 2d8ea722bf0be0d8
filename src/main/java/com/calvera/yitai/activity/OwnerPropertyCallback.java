/*
 * Handles the merchant list load for OwnerPropertyActivity. A null result, or one that is not a
 * BusinessBriefListResponse, shows a generic error toast. A nonzero code shows the server's
 * message, and code 0 passes the list to handleMerchantResult. The loading indicator is dismissed
 * afterwards in all three cases.
 */
package com.calvera.yitai.activity;

import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.response2.BusinessBriefListResponse;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;

class OwnerPropertyCallback implements LoadCallback {
    private final OwnerPropertyActivity activity;

    OwnerPropertyCallback(OwnerPropertyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        if (obj == null || !(obj instanceof BusinessBriefListResponse)) {
            ToastUtil.showErrorToast(activity);
        } else {
            BusinessBriefListResponse response = (BusinessBriefListResponse) obj;

            if (response.getCode() != 0) {
                String message = response.getMessage();
                ToastUtil.showToast(activity, message);
            } else {
                activity.handleMerchantResult(response);
            }
        }
        AppUtil.dismissLoading();
    }

    @Override
    public void onFailure() {
    }
}
