/*
 * Image callback for RepairOrdersDetailActivity that shows a loaded bitmap in picView.
 */
package com.calvera.yitai.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.calvera.yitai.common.ImageCallback;

class  RepairOrderDetailImageListener implements ImageCallback {
    final RepairOrdersDetailActivity activity;


    RepairOrderDetailImageListener(RepairOrdersDetailActivity activity) {

        this.activity=activity;
    }


    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // A null bitmap leaves picView unchanged.
        if (bitmap != null) {
            this.activity.picView.setImageBitmap(bitmap);
        }
    }


    /**
     * Loads aimed at a given view are ignored.
     */
    @Override
    public void onBitmapLoadedToView(Bitmap bitmap, ImageView imageView) {
    }
}
