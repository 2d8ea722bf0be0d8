/*
 * Receives an administrator profile load for PersonalDataActivity. An AdminProfileResponse with
 * code 0 goes to fillManagerInfo, a nonzero code shows the server message, and any other result,
 * null included, shows a generic error toast.
 */
package com.calvera.yitai.activity;

import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;
import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.response.AdminProfileResponse;

class PersonalDataInfoCallback implements LoadCallback {

	private final PersonalDataActivity activity;

	PersonalDataInfoCallback(PersonalDataActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object result) {
		if (result != null && result instanceof AdminProfileResponse) {
			AdminProfileResponse response = (AdminProfileResponse) result;
			if (response.getCode() == 0) {
				activity.fillManagerInfo(response);
			} else {
				String message = response.getMessage();
				ToastUtil.showToast(activity, message);
			}
		} else {
			ToastUtil.showErrorToast(activity);
		}
		// Loading is dismissed on each onSuccess path; the empty onFailure does not dismiss it.
		AppUtil.dismissLoading();
	}

	@Override
	public void onFailure() {

	}

}
