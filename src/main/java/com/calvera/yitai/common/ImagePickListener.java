/*
 * Acts on the photo picker's menu choice: item 0 opens the gallery to pick an image, and item 1
 * opens the camera, which writes its photo to the prepared outputUri. Results return to the
 * activity's onActivityResult with request code 1 for the gallery and 0 for the camera, which that
 * method has to tell apart.
 */
package com.calvera.yitai.common;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

final class ImagePickListener implements DialogInterface.OnClickListener {
	final Activity activity;
	final Uri outputUri;

	ImagePickListener(Activity activity, Uri outputUri) {
		this.activity = activity;
		this.outputUri = outputUri;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (which) {
		case 0:
			Intent intent1 = new Intent(
					Intent.ACTION_PICK);
			intent1.setDataAndType(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					"image/*");
			activity.startActivityForResult(intent1, 1);
			break;
		case 1:
			Intent intent = new Intent(
					MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
			activity.startActivityForResult(intent, 0);
			break;
		default:
			dialog.dismiss();
			break;
		}
	}
}
