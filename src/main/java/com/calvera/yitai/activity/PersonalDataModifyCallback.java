/*
 * Completes a profile edit for PersonalDataActivity. On an EmptyResponse with code 0 it saves the
 * entered login account as the stored user name, stores the new password only if one was typed,
 * shows a success toast and finishes the screen. Otherwise it shows the server message, or a
 * generic error when the result is not an EmptyResponse.
 */
package com.calvera.yitai.activity;

import android.widget.Toast;

import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;
import com.calvera.yitai.net.ResultCallback;
import com.calvera.yitai.response.EmptyResponse;

class PersonalDataModifyCallback implements ResultCallback {

	private final PersonalDataActivity activity;

	PersonalDataModifyCallback(PersonalDataActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Object result) {
		if (result != null && result instanceof EmptyResponse) {
			EmptyResponse response = (EmptyResponse) result;
			if (response.getCode() == 0) {
				activity.helper.setUserName(activity.loginAccountInput.getText().toString());
				String ownerPassword = activity.ownerPasswordInput.getText().toString();
				// An empty password field means the password was left unchanged, so the stored
				// password is kept as it was.
				boolean hasNewPassword = ownerPassword != null & !ownerPassword.equals("");
				if (hasNewPassword) {
					activity.helper.setUserPassword(activity.ownerPasswordInput.getText()
							.toString());
				}
				Toast.makeText(activity, "修改成功", Toast.LENGTH_LONG).show();
				activity.finish();
			} else {
				String message = response.getMessage();
				ToastUtil.showToast(activity, message);
			}
		} else {
			ToastUtil.showErrorToast(activity);
		}
		// Loading is dismissed whether the edit succeeded or failed.
		AppUtil.dismissLoading();
	}
}
