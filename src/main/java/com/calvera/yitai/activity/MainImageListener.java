/*
 * Puts a loaded bitmap into MainActivity's head image: userHead when userType is 1, and
 * ownerUserHead for any other value.
 */
package com.calvera.yitai.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.calvera.yitai.common.ImageCallback;

class MainImageListener implements ImageCallback {
	final MainActivity activity;

	MainImageListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onBitmapLoadedToView(Bitmap bitmap, ImageView imageView) {

	}

	@Override
	public void onBitmapLoaded(Bitmap bitmap) {
		// A null bitmap leaves both image views unchanged.
		if (bitmap != null) {
			if (activity.userType == 1) {
				activity.userHead.setImageBitmap(bitmap);
			} else {
				activity.ownerUserHead.setImageBitmap(bitmap);
			}
		}
	}
}
