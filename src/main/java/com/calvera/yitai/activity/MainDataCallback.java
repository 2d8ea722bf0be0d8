/*
 * Applies the owner profile returned by a load request to MainActivity. On a response with code 0
 * it copies name, phone, avatar and estate into the activity's fields, fills the name and address
 * views and starts the avatar load; any other code shows the server's message. The loading
 * indicator is dismissed after every onSuccess branch.
 */
package com.calvera.yitai.activity;

import com.calvera.yitai.api.entity.HouseInfo;
import com.calvera.yitai.response2.OwnerProfile;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;
import com.calvera.yitai.net.LoadCallback;

class MainDataCallback implements LoadCallback {
	final MainActivity activity;

	MainDataCallback(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object object) {
		if (object != null && object instanceof OwnerProfile) {
			// Stored before the code check, so a response with a non-zero code still replaces the
			// activity's profile.
			activity.ownerPersonalData = (OwnerProfile) object;
			if (activity.ownerPersonalData.getCode() == 0) {
				activity.ownerHouses = activity.ownerPersonalData.getHouses();
				String estateName = "";
				// Each pass overwrites estateName, so the address view shows the last house's
				// estate, and an empty house list leaves it blank.
				for (int i = 0; i < activity.ownerHouses.size(); i++) {
					estateName = ((HouseInfo) activity.ownerHouses.get(i)).getEstate();
				}
				activity.ownerUserAddress.setText(estateName);
				activity.ownerRealName = activity.ownerPersonalData.getRealName();
				activity.ownerCellPhone = activity.ownerPersonalData.getCellphone();
				activity.ownerHeadUrl = activity.ownerPersonalData.getAvatar();
				activity.houseSource = activity.ownerPersonalData.getEstate();
				activity.ownerUserName.setText(activity.ownerRealName);
				activity.imageLoader.loadBitmap(activity.ownerHeadUrl, activity.avatarCallback);
			} else {
				String errorMessage = activity.ownerPersonalData.getMessage();
				ToastUtil.showToast(activity, errorMessage);
			}
		} else {
			ToastUtil.showErrorToast(activity);
		}
		AppUtil.dismissLoading();
	}

	@Override
	public void onFailure() {
		
	}

}
