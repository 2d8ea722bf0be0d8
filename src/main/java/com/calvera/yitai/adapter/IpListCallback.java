/*
 * Receives the whitelist response from IpWhiteListAdapter.reloadList. On code 0 it replaces the
 * adapter's ipList with getLoginLogs and calls notifyDataSetChanged so the list redraws, otherwise
 * it toasts the message or a generic error.
 */
package com.calvera.yitai.adapter;

import com.calvera.yitai.common.ToastUtil;
import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.response.LoginLogResponse;

class IpListCallback implements LoadCallback {
    final IpWhiteListAdapter owner;

    IpListCallback(IpWhiteListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object dataObj) {
        if ((dataObj == null)
                || (!(dataObj instanceof LoginLogResponse)))
            ToastUtil.showErrorToast(this.owner.activity);
        else {
            LoginLogResponse res = (LoginLogResponse) dataObj;
            if (res.getCode() == 0) {
                this.owner.ipList = res.getLoginLogs();
                this.owner.notifyDataSetChanged();
            } else {
                String message = res.getMessage();

                ToastUtil.showToast(this.owner.activity,
                        message);
            }
        }
    }

    /**
     * Failure does nothing, so the list shown before the request stays on screen.
     */
    @Override
    public void onFailure() {
    }
}
