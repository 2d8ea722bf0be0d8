package com.calvera.yitai.common;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

class ImageViewHandler extends Handler {
    final ImageLoader loader;
    final ImageCallback callback;
    final ImageView imageView;

    ImageViewHandler(ImageLoader paramImageLoader,
      ImageCallback paramImageCallback, ImageView paramImageView)
    {
      this.loader = paramImageLoader;
      this.callback = paramImageCallback;
      this.imageView = paramImageView;
    }

    @Override
    public void handleMessage(Message paramMessage)
    {
      this.callback.onBitmapLoadedToView((Bitmap)paramMessage.obj,
        this.imageView);
    }
  }
