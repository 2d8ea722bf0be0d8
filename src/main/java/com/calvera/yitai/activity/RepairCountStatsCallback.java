/*
 * Receives the public statistics response. An EstateStatusSummaryResponse with code 0 is handed to
 * RepairCountActivity.dispatchPublicStatistic, a nonzero code shows the server message, and any
 * other object shows the error toast. Loading is dismissed afterward on each path.
 */
package com.calvera.yitai.activity;

import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.response.EstateStatusSummaryResponse;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;

class RepairCountStatsCallback implements LoadCallback {
	RepairCountActivity activity;

	RepairCountStatsCallback(RepairCountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure() {

	}

	@Override
	public void onSuccess(Object obj) {
		if (obj != null && obj instanceof EstateStatusSummaryResponse) {
			EstateStatusSummaryResponse r = (EstateStatusSummaryResponse) obj;
			if (r.getCode() == 0) {
				RepairCountActivity.dispatchPublicStatistic(activity, r);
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
