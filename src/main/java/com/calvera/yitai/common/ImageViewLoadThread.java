package com.calvera.yitai.common;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.calvera.yitai.http.HttpUtil;

import java.lang.ref.SoftReference;

class ImageViewLoadThread extends Thread {
    final ImageLoader loader;
    final String key;
    final Handler handler;

    ImageViewLoadThread(ImageLoader paramImageLoader, String paramString,
      Handler paramHandler)
    {
      this.loader = paramImageLoader;
      this.key = paramString;
      this.handler = paramHandler;
    }

    @Override
    public void run()
    {
      Bitmap localBitmap = HttpUtil.downloadBitmap(this.key);
      this.loader.cache.put(this.key, new SoftReference(localBitmap));
      Message localMessage = this.handler.obtainMessage(0, localBitmap);
      this.handler.sendMessage(localMessage);
    }
  }
