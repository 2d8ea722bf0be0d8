/*
 * Handles the loaded detail of one complaint. A null or non-ComplaintDetail result shows the
 * generic error toast. Code 0 passes the detail to showDetail, and any other code shows the
 * returned message. The loading indicator is dismissed in every case, while onFailure does
 * nothing.
 */
package com.calvera.yitai.activity;

import com.calvera.yitai.response2.ComplaintDetail;
import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;

class OwnerComplainDetailResultCallback implements LoadCallback {

	final OwnerComplainDetailActivity activity;

	OwnerComplainDetailResultCallback(OwnerComplainDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object result) {
		if ((result == null) || (!(result instanceof ComplaintDetail))) {
			ToastUtil.showErrorToast(activity);
		} else {
			ComplaintDetail response = (ComplaintDetail) result;

			if (response.getCode() == 0)
				activity.showDetail(response);
			else {
				String message = response.getMessage();

				ToastUtil.showToast(activity, message);
			}
		}
		AppUtil.dismissLoading();
	}

	@Override
	public void onFailure() {
	}
}
