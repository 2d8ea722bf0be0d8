/*
 * Handles the reply to IpWhiteListAdapter.addIp. On code 0 it reloads the list and dismisses the
 * adapter's current dialog, and on any other code it toasts the server message. A null or
 * non-PlainResponseC result shows the generic error toast.
 */
package com.calvera.yitai.adapter;

import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;
import com.calvera.yitai.net.ResultCallback;
import com.calvera.yitai.response.PlainResponseC;

class LoginAddCallback implements ResultCallback {
    final IpWhiteListAdapter owner;

    LoginAddCallback(IpWhiteListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(Object resultObj) {
        if ((resultObj == null) || (!(resultObj instanceof PlainResponseC)))
            ToastUtil.showErrorToast(this.owner.activity);
        else {
            PlainResponseC res = (PlainResponseC) resultObj;
            if (res.getCode() == 0) {
                this.owner.reloadList();
                this.owner.dialog.dismiss();
            } else {
                String message = res.getMessage();

                ToastUtil.showToast(this.owner.activity,
                        message);
            }
        }
        // Reached after every branch, closing the loading indicator that addIp opened.
        AppUtil.dismissLoading();
    }
}
