/*
 * Receives the goods detail load for OwnerPropertyGoodsDetailActivity. onSuccess hands a
 * GoodsDetailResponse with code 0 to showDetail and toasts the server message for any other code.
 * Null or a different type gets a generic error toast. The loading indicator is dismissed
 * afterwards on each of these paths.
 */
package com.calvera.yitai.activity;

import com.calvera.yitai.response2.GoodsDetailResponse;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;
import com.calvera.yitai.net.LoadCallback;

class OwnerPropertyGoodsDetailResponseCallback implements LoadCallback
{
    final OwnerPropertyGoodsDetailActivity activity;


    OwnerPropertyGoodsDetailResponseCallback (OwnerPropertyGoodsDetailActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Left empty, so a failed load shows no toast and does not dismiss the loading indicator here.
     */
    @Override
    public void onFailure()
    {
    }

    @Override
    public void onSuccess(Object response)
    {
        if ((response != null) && response instanceof GoodsDetailResponse)
        {
            GoodsDetailResponse detailResponse = (GoodsDetailResponse) response;
            if (detailResponse.getCode() == 0)
            {
                activity.showDetail(detailResponse);
            }
            else
            {
                String message = detailResponse.getMessage();
                ToastUtil.showToast(activity, message);
            }
        }
        else
        {
            ToastUtil.showErrorToast(activity);
        }
        AppUtil.dismissLoading();
    }
}
