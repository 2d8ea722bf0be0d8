/*
 * Routes clicks from the avatar picker popup's camera, album and cancel buttons to the matching
 * PersonalDataActivity method; a click from any other view id does nothing.
 */
package com.calvera.yitai.activity;

import android.view.View;

import com.calvera.yitaiowner.R;

class AvatarPickerClickListener implements View.OnClickListener {

	private final PersonalDataActivity activity;

	AvatarPickerClickListener(PersonalDataActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The choice is made by view id, so one listener instance can serve all three buttons.
		switch (v.getId()) {
		case R.id.btn_popwindow_personal_data_camera:
			// 拍照
			activity.openCamera();
			break;
		case R.id.btn_popwindow_personal_data_photo:
			// 打开相册
			activity.openPhotoAlbum();
			break;
		case R.id.btn_popwindow_personal_data_cancel:
			// 取消
			activity.onAvatarCancel();
			break;
		default:
			break;
		}
	}
}
