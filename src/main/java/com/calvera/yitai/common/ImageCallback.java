/*
 * Receives ImageLoader results on the handler's thread: onBitmapLoadedToView for loadImage, and
 * onBitmapLoaded for loadBitmap and preload.
 */
package com.calvera.yitai.common;

import android.graphics.Bitmap;
import android.widget.ImageView;

public interface ImageCallback {
  public void onBitmapLoadedToView(Bitmap bitmap, ImageView imageView);
 
  public void onBitmapLoaded(Bitmap bitmap);
    
}
