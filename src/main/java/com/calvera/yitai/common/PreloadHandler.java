package com.calvera.yitai.common;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

class PreloadHandler extends Handler {
    final ImageLoader loader;
    final ImageCallback callback;

    PreloadHandler(ImageLoader paramImageLoader,
      ImageCallback paramImageCallback)
    {
      this.loader = paramImageLoader;
      this.callback = paramImageCallback;
    }

    @Override
    public void handleMessage(Message paramMessage)
    {
      this.callback.onBitmapLoaded((Bitmap)paramMessage.obj);
    }
  }
