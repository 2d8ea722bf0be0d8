/*
 * Image callback for RepairHistoryDetailActivity that shows a loaded bitmap in picImage.
 */
package com.calvera.yitai.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.calvera.yitai.common.ImageCallback;

class RepairHistoryDetailImageListener implements ImageCallback {
    final RepairHistoryDetailActivity activity;


    RepairHistoryDetailImageListener(RepairHistoryDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // A null bitmap leaves the current image unchanged.
        if (bitmap != null) {
            this.activity.picImage.setImageBitmap(bitmap);
        }
    }


    /**
     * Loads aimed at a given view are ignored.
     */
    @Override
    public void onBitmapLoadedToView(Bitmap bitmap, ImageView imageView) {
    }
}
