/*
 * Background download for ImageLoader.loadBitmap: fetches the bitmap for a URL with HttpUtil,
 * stores it in the loader's shared cache, then posts it to the handler so the callback runs on the
 * handler's thread.
 */
package com.calvera.yitai.common;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.calvera.yitai.http.HttpUtil;

import java.lang.ref.SoftReference;

class BitmapLoadThread extends Thread {
    final ImageLoader loader;
    final String key;
    final Handler handler;

    BitmapLoadThread(ImageLoader loader, String url,
      Handler handler)
    {
      this.loader = loader;
      this.key = url;
      this.handler = handler;
    }

    @Override
    public void run()
    {
      Bitmap bitmap = HttpUtil.downloadBitmap(this.key);
      // The bitmap is cached before it is delivered; a null result is cached too, but ImageLoader
      // treats a null referent as a miss and downloads again.
      this.loader.cache.put(this.key, new SoftReference(bitmap));
      Message message = this.handler.obtainMessage(0, bitmap);
      this.handler.sendMessage(message);
    }
  }
