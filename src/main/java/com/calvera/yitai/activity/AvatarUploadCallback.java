/*
 * Handles the server reply to an avatar upload for PersonalDataActivity. A DataStringResponse with
 * code 0 carries the new avatar URL, which goes to the activity's image loader together with its
 * imageLoadCallback, and the avatar popup is closed if it is showing. A nonzero code shows the
 * server message, and any other result, null included, shows a generic error toast.
 */
package com.calvera.yitai.activity;

import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;
import com.calvera.yitai.net.ResultCallback;
import com.calvera.yitai.response.DataStringResponse;

class AvatarUploadCallback implements ResultCallback {

	private final PersonalDataActivity activity;

	AvatarUploadCallback(PersonalDataActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Object result) {
		if (result != null && result instanceof DataStringResponse) {
			DataStringResponse response = (DataStringResponse) result;
			if (response.getCode() == 0) {
				String avatarUrl = response.getContent();
				activity.imageLoader.loadBitmap(avatarUrl, activity.imageLoadCallback);
				// The popup may already be gone or never created, so it is only dismissed when it
				// exists and is showing.
				if (activity.avatarPopup != null && activity.avatarPopup.isShowing()) {
					activity.avatarPopup.dismiss();
				}
			} else {
				String message = response.getMessage();
				ToastUtil.showToast(activity.getApplicationContext(), message);
			}
		} else {
			ToastUtil.showErrorToast(activity.getApplicationContext());
		}
		// The loading indicator is dismissed on every path, success or not.
		AppUtil.dismissLoading();
	}
}
