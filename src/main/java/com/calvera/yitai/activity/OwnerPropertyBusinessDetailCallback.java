/*
 * Handles the business detail load for OwnerPropertyBusinessDetailActivity. onSuccess shows a
 * generic error toast when the result is null or not a BusinessDetailResponse. It shows the
 * server's message for a nonzero code, and otherwise passes the response to showDetail. The
 * loading indicator is dismissed on all three paths.
 */
package com.calvera.yitai.activity;

import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.response2.BusinessDetailResponse;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;

class OwnerPropertyBusinessDetailCallback implements LoadCallback {
    private final OwnerPropertyBusinessDetailActivity activity;

    OwnerPropertyBusinessDetailCallback(OwnerPropertyBusinessDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        if (obj == null || !(obj instanceof BusinessDetailResponse)) {
            ToastUtil.showErrorToast(activity);
        } else {
            BusinessDetailResponse response = (BusinessDetailResponse) obj;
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
