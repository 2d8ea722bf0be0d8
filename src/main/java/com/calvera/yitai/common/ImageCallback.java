package com.calvera.yitai.common;

import android.graphics.Bitmap;
import android.widget.ImageView;

public interface ImageCallback {
  public void onBitmapLoadedToView(Bitmap paramBitmap, ImageView paramImageView);
 
  public void onBitmapLoaded(Bitmap paramBitmap);
    
}
