/*
 * Handles the reply to a friends-list load request. A null result, or one that is not an
 * AdminListResponse, shows the generic error toast. A response with code 0 goes to updateFriends
 * on the activity. Any other code shows the server's message as a toast. onFailure does nothing.
 */
package com.calvera.yitai.activity;

import com.calvera.yitai.response.AdminListResponse;
import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.common.ToastUtil;

class FriendsResultCallback implements LoadCallback {

	final FriendsActivity activity;

	FriendsResultCallback(FriendsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object result) {
		if ((result == null) || (!(result instanceof AdminListResponse))) {
			ToastUtil.showErrorToast(this.activity);
		} else {
			AdminListResponse response = (AdminListResponse) result;

			if (response.getCode() == 0) {
				activity.updateFriends(response);
			} else {
				String message = response.getMessage();

				ToastUtil.showToast(this.activity, message);
			}
		}
	}

	@Override
	public void onFailure() {
	}
}
