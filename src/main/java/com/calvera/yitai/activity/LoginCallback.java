/*
 * Handles the owner login response. A non-null OwnerInfo with code 0 pushes the owner's tags and
 * saves user type, password mode, id, name and password through activity.helper. It then opens
 * MainActivity and finishes LoginActivity. A nonzero code shows the server message, any other
 * object shows the error toast, and every path ends by dismissing the loading indicator.
 */
package com.calvera.yitai.activity;

import android.content.Intent;

import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.model.Token;
import com.calvera.yitai.response2.OwnerInfo;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;

import java.util.List;

class LoginCallback implements LoadCallback {
	LoginActivity activity;

	LoginCallback(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure() {
		
	}

	@Override
	public void onSuccess(Object obj) {
		if (obj != null && obj instanceof OwnerInfo) {
			OwnerInfo o = (OwnerInfo) obj;
			if (o.getCode() == 0) {
				String id = o.getId();
				List<Token> houseEstateIds = o.getHouses();
				// With no houses, the tags are pushed with an empty estate id. Otherwise the first
				// house's value is used.
				String estateId = "";
				if (houseEstateIds != null && !houseEstateIds.isEmpty()) {
					estateId = houseEstateIds.get(0).getValue();
				}
				activity.pushOwnerTags(id, estateId);
				activity.helper.setUserType(2);
				
				// The remember checkbox maps to password type 1 when checked and 0 when not; the
				// password is saved in both cases.
				if (activity.rememberCheck.isChecked()) {
					activity.helper.setPasswordType(1);
				} else {
					activity.helper.setPasswordType(0);
				}
				String ownerId = o.getId();
				String ownerName = o.getOwnerName();
				activity.helper.setUid(ownerId);
				activity.helper.setUserName(ownerName);
				activity.helper.setUserPassword(activity.password);
				Intent intent = new Intent(activity, MainActivity.class);
				activity.openIntent(intent);
				// finish follows openIntent, so the login screen closes once MainActivity has been
				// asked to start.
				activity.finish();
			} else {
				String message = o.getMessage();
				ToastUtil.showToast(activity, message);
			}
		} else {
			ToastUtil.showErrorToast(activity);
		}
		AppUtil.dismissLoading();
	}

}
