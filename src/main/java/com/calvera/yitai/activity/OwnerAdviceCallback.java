/*
 * Handles the advice-list load for OwnerAdviceActivity. A MessageList with code 0 goes to
 * showAdvices, a non-zero code shows the server's message, and a null or other object shows the
 * generic error toast.
 */
package com.calvera.yitai.activity;

import com.calvera.yitai.response2.MessageList;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;
import com.calvera.yitai.net.LoadCallback;

class OwnerAdviceCallback implements LoadCallback {
	final OwnerAdviceActivity activity;

	OwnerAdviceCallback(OwnerAdviceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object object) {
		if (object != null && object instanceof MessageList) {
			MessageList response = (MessageList) object;
			if (response.getCode() == 0) {
				activity.showAdvices(response);
			} else {
				String errorMessage = response.getMessage();
				ToastUtil.showToast(activity, errorMessage);
			}
		} else {
			ToastUtil.showErrorToast(activity);
		}
		// Runs after every branch of onSuccess, so the loading indicator closes whatever the
		// outcome.
		AppUtil.dismissLoading();
	}

	@Override
	public void onFailure() {
		
	}

}
