/*
 * Handles the ad detail load for OwnerPropertyAdsDetailActivity. When the result is null or not a
 * NoticeDetailResponse, onSuccess shows a generic error toast. A nonzero code shows the server's
 * message, and code 0 passes the response to showAdDetail. The loading indicator is dismissed on
 * each of these paths.
 */
package com.calvera.yitai.activity;

import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.response.NoticeDetailResponse;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;

class OwnerPropertyAdsDetailCallback implements LoadCallback {
    private final OwnerPropertyAdsDetailActivity activity;

    OwnerPropertyAdsDetailCallback(OwnerPropertyAdsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        if (obj == null || !(obj instanceof NoticeDetailResponse)) {
            ToastUtil.showErrorToast(activity);
        } else {
            NoticeDetailResponse response = (NoticeDetailResponse) obj;
            if (response.getCode() != 0) {
                String message = response.getMessage();
                ToastUtil.showToast(activity, message);
            } else {

                activity.showAdDetail(response);
            }
        }
        AppUtil.dismissLoading();
    }

    @Override
    public void onFailure() {

    }
}
