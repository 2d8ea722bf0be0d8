/*
 * Receives the repair statistics response. An EstateStatusListResponse with code 0 is handed to
 * RepairCountActivity.dispatchRepairStatistic, a nonzero code shows the server message, and any
 * other object shows the error toast. Loading is dismissed afterward on each path.
 */
package com.calvera.yitai.activity;

import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.response.EstateStatusListResponse;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;

class RepairCountCallback implements LoadCallback {
	RepairCountActivity activity;

	RepairCountCallback(RepairCountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure() {

	}

	@Override
	public void onSuccess(Object obj) {
		if (obj != null && obj instanceof EstateStatusListResponse) {
			EstateStatusListResponse r = (EstateStatusListResponse) obj;
			if (r.getCode() == 0) {
				RepairCountActivity.dispatchRepairStatistic(activity, r);
			} else {
				String message = r.getMessage();
				ToastUtil.showToast(activity, message);
			}
		} else {
			ToastUtil.showErrorToast(activity);
		}
		AppUtil.dismissLoading();
	}

}
