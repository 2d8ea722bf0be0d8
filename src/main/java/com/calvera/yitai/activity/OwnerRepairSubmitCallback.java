/*
 * Handles the repair submission result. A BareResponse with code 0 shows a long success toast and
 * finishes OwnerRepairActivity. Other codes toast the server message, and null or other types
 * toast a generic error.
 */
package com.calvera.yitai.activity;

import android.widget.Toast;

import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;
import com.calvera.yitai.net.ResultCallback;
import com.calvera.yitai.response.BareResponse;

class OwnerRepairSubmitCallback implements ResultCallback
{
    final OwnerRepairActivity activity;


    OwnerRepairSubmitCallback (OwnerRepairActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void onResult(Object response)
    {
        if (response != null && response instanceof BareResponse)
        {
            BareResponse booleanResponse = (BareResponse) response;
            if (booleanResponse.getCode() == 0)
            {
                Toast.makeText(activity, "报修成功！", Toast.LENGTH_LONG).show();
                activity.finish();
            }
            else
            {
                String message = booleanResponse.getMessage();
                ToastUtil.showToast(activity, message);
            }
        }
        else
        {
            ToastUtil.showErrorToast(activity);
        }
        // Placed after the branches, so it still runs on the success path after finish() was
        // called on the activity.
        AppUtil.dismissLoading();
    }
}
