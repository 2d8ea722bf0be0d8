/*
 * Handles the reply to IpWhiteListAdapter.editIp. On code 0 it reloads the list and dismisses the
 * adapter's current dialog, and on any other code it toasts the server message. A null or
 * non-PlainResponseD result shows the generic error toast.
 */
package com.calvera.yitai.adapter;

import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;
import com.calvera.yitai.net.ResultCallback;
import com.calvera.yitai.response.PlainResponseD;

class IpEditCallback implements ResultCallback {
    final IpWhiteListAdapter owner;

    IpEditCallback(IpWhiteListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(Object resultObj) {
        if ((resultObj == null) || (!(resultObj instanceof PlainResponseD)))
            ToastUtil.showErrorToast(this.owner.activity);
        else {
            PlainResponseD res = (PlainResponseD) resultObj;
            if (res.getCode() == 0) {
                this.owner.reloadList();
                this.owner.dialog.dismiss();
            } else {
                String message = res.getMessage();

                ToastUtil.showToast(this.owner.activity,
                        message);
            }
        }
        // Reached after every branch, so the loading indicator that editIp opened is closed
        // whatever the outcome.
        AppUtil.dismissLoading();
    }
}
