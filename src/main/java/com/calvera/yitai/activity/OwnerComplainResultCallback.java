/*
 * Handles a loaded page of complaints. On code 0 it stores the response total in totalCount before
 * calling showComplains. OwnerComplainLoadMoreTask later compares that total against the adapter
 * count. Other codes and invalid results show toasts, and the loading indicator is dismissed
 * either way.
 */
package com.calvera.yitai.activity;

import com.calvera.yitai.response2.ComplaintList;
import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;

class OwnerComplainResultCallback implements LoadCallback {

	final OwnerComplainActivity activity;

	OwnerComplainResultCallback(OwnerComplainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object result) {
		if ((result == null) || (!(result instanceof ComplaintList))) {
			ToastUtil.showErrorToast(this.activity);
		} else {
			ComplaintList response = (ComplaintList) result;

			if (response.getCode() == 0) {
				this.activity.totalCount = response.getTotal();
				this.activity.showComplains(response);
			} else {
				String message = response.getMessage();

				ToastUtil.showToast(this.activity, message);
			}
		}
		AppUtil.dismissLoading();
	}

	@Override
	public void onFailure() {
	}
}
