package com.calvera.yitai.activity;

import com.calvera.yitai.net.ResultCallback;
import com.calvera.yitai.response2.NoticeListResponse;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;

class OwnerPropertyAdsCallback implements ResultCallback {
    private final OwnerPropertyAdsActivity activity;

    OwnerPropertyAdsCallback(OwnerPropertyAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object obj) {
        // A null reply or any other type gets the generic error toast.
        if (obj == null || !(obj instanceof NoticeListResponse)) {
            ToastUtil.showErrorToast(activity);
        } else {
            NoticeListResponse response = (NoticeListResponse) obj;
            if (response.getCode() != 0) {
                String message = response.getMessage();
                ToastUtil.showToast(activity, message);
            } else {
                // The count check parses totalCount as an int and compares it with the adapter count, so
                // totalCount must hold the numeric total.
                activity.totalCount = response.getTotal();
                activity.showAds(response);
            }
        }
        AppUtil.dismissLoading();
    }

}
