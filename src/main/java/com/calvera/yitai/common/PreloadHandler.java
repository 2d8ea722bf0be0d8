/*
 * Passes a bitmap downloaded by PreloadThread to the callback's onBitmapLoaded, running on the
 * thread whose Looper created this handler.
 */
package com.calvera.yitai.common;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

class PreloadHandler extends Handler {
    final ImageLoader loader;
    final ImageCallback callback;

    PreloadHandler(ImageLoader loader,
      ImageCallback callback)
    {
      this.loader = loader;
      this.callback = callback;
    }

    @Override
    public void handleMessage(Message message)
    {
      this.callback.onBitmapLoaded((Bitmap)message.obj);
    }
  }
