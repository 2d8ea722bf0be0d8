/*
 * Receives the goods list load for OwnerPropertyGoodsActivity. onSuccess hands a GoodsListResponse
 * with code 0 to showGoods and toasts the server message for other codes. Null or a different type
 * gets a generic error toast, and the loading indicator is dismissed afterwards on each path.
 */
package com.calvera.yitai.activity;

import com.calvera.yitai.response2.GoodsListResponse;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;
import com.calvera.yitai.net.LoadCallback;

class OwnerPropertyGoodsResponseCallback implements LoadCallback
{
    final OwnerPropertyGoodsActivity activity;


    OwnerPropertyGoodsResponseCallback (OwnerPropertyGoodsActivity activity)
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
        if ((response != null) && response instanceof GoodsListResponse)
        {
            GoodsListResponse goodsResponse = (GoodsListResponse) response;
            if (goodsResponse.getCode() == 0)
            {
                activity.showGoods(goodsResponse);
            }
            else
            {
                String message = goodsResponse.getMessage();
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
