/*
 * Passes a bitmap from ImageViewLoadThread to onBitmapLoadedToView along with the ImageView given
 * to loadImage. It runs on the thread whose Looper created this handler, so the callback can
 * update the view.
 */
package com.calvera.yitai.common;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

class ImageViewHandler extends Handler {
    final ImageLoader loader;
    final ImageCallback callback;
    final ImageView imageView;

    ImageViewHandler(ImageLoader loader,
      ImageCallback callback, ImageView imageView)
    {
      this.loader = loader;
      this.callback = callback;
      this.imageView = imageView;
    }

    @Override
    public void handleMessage(Message message)
    {
      this.callback.onBitmapLoadedToView((Bitmap)message.obj,
        this.imageView);
    }
  }
