/*
 * Receives the estate list load for OwnerRepairActivity and, on success, lets the activity open
 * its project selection dialog through showProjectDialog. onSuccess ends by dismissing the loading
 * indicator whichever branch ran, while onFailure does nothing.
 */
package com.calvera.yitai.activity;

import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;
import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.response.EstateListResponse;

class OwnerRepairLoadCallback implements LoadCallback
{
    final OwnerRepairActivity activity;


    OwnerRepairLoadCallback (OwnerRepairActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Left empty, so a failed load shows no toast and the indicator is not dismissed by this
     * callback.
     */
    @Override
    public void onFailure()
    {
    }

    @Override
    public void onSuccess(Object response)
    {
        // Code 0 opens the project dialog with the list, other codes toast the server message,
        // and null or other types toast a generic error.
        if ((response != null) && response instanceof EstateListResponse)
        {
            EstateListResponse estateResponse = (EstateListResponse) response;
            if (estateResponse.getCode() == 0)
            {
                activity.showProjectDialog(estateResponse);
            }
            else
            {
                String message = estateResponse.getMessage();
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
