/*
 * Builds one slide in OwnerPropertyActivity's focusFlipper each time an image load finishes. Each
 * bitmap becomes a new ImageView, and tapping it opens the business detail for its slide position.
 * A null bitmap gets a default background instead of the scaled size.
 */
package com.calvera.yitai.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.common.ImageCallback;
import com.calvera.yitaiowner.R;

class OwnerPropertyPhotoCallback implements ImageCallback {
    private final OwnerPropertyActivity activity;
    /**
     * Index into the activity's slideList. It is handed to the click listener, which reads the
     * slide at that index.
     */
    private int position;

    public OwnerPropertyPhotoCallback(OwnerPropertyActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        ImageView image = new ImageView(activity);
        View.OnClickListener listener = new OwnerPropertyPhotoClickListener(activity, this.position);
        image.setOnClickListener(listener);

        image.setImageBitmap(bitmap);
        // firstSlidePending true means the flipper still holds earlier views. The first loaded slide
        // clears them, and later ones append.
        if (activity.firstSlidePending) {
            activity.focusFlipper.removeAllViews();
        }
        activity.focusFlipper.addView(image);
        activity.firstSlidePending = false;
        if (bitmap != null) {
            // The view has layout params only after addView, so sizing must come after the image
            // is added to the flipper.
            ViewGroup.LayoutParams imgLP = image.getLayoutParams();
            imgLP.width = ScreenAdapter.getScreenWidth();

            // Keeps a 638 by 245 ratio scaled by screenScale. With screenScale 1 and width 1080,
            // 1080 / 638 * 245 gives 414.7, which is truncated to 414.
            imgLP.height = (int) ((float) imgLP.width / (int) (638 * activity.screenScale) * (245 * activity.screenScale));

            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setLayoutParams(imgLP);
        } else {
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            image.setBackgroundResource(R.drawable.common_slide_default);
        }
    }

    @Override
    public void onBitmapLoadedToView(Bitmap bitmap, ImageView image) {

    }
}
