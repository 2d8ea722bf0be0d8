/*
 * Receives the estate list. An EstateListResponse with code 0 is handed to
 * RepairCountActivity.dispatchEstates, a nonzero code shows the server message, and any other
 * object, including null, shows the generic error toast.
 */
package com.calvera.yitai.activity;

import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.response.EstateListResponse;
import com.calvera.yitai.common.ToastUtil;

class RepairCountDetailCallback implements LoadCallback {
	RepairCountActivity activity;

	RepairCountDetailCallback(RepairCountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure() {

	}

	@Override
	public void onSuccess(Object obj) {
		if (obj != null && obj instanceof EstateListResponse) {
			EstateListResponse r = (EstateListResponse) obj;
			if (r.getCode() == 0) {
				RepairCountActivity.dispatchEstates(activity, r);
			} else {
				String message = r.getMessage();
				ToastUtil.showToast(activity, message);
			}
		} else {
			ToastUtil.showErrorToast(activity);
		}
	}

}
