/*
 * Shows a loaded bitmap in the userHeadView of OwnerPropertyActivity. A null bitmap leaves the
 * current image as it is, and the per-view callback variant does nothing.
 */
package com.calvera.yitai.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.calvera.yitai.common.ImageCallback;

class OwnerPropertyBitmapCallback implements ImageCallback {
    private final OwnerPropertyActivity activity;

    OwnerPropertyBitmapCallback(OwnerPropertyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        if (bitmap != null) {
            // 加载头像
            activity.userHeadView.setImageBitmap(bitmap);
        }
    }

    @Override
    public void onBitmapLoadedToView(Bitmap bitmap, ImageView image) {
    }
}
