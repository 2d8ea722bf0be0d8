/*
 * Asynchronous bitmap loader with a per-instance cache of SoftReferences keyed by URL. loadImage
 * and loadBitmap return a cached bitmap at once if its reference still holds one. Otherwise they
 * start a download thread and return null, and the bitmap arrives later through the callback on
 * the calling thread's Looper. preload always downloads, skips the cache check, and fills the
 * cache for later calls.
 */
package com.calvera.yitai.common;

import android.graphics.Bitmap;
import android.os.Handler;
import android.widget.ImageView;

import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ImageLoader {
	// Synchronized, as the load threads write it while the UI thread reads it.
	Map cache = Collections.synchronizedMap(new HashMap());

	
	/**
	 * Each miss starts its own thread, so repeated calls for the same URL made before it is cached
	 * each download it.
	 */
	public Bitmap loadImage(String url,
		      ImageView imageView, ImageCallback callback)
		  {
		    if (this.cache.containsKey(url))
		    {
		      SoftReference reference = (SoftReference)this.cache
		        .get(url);
		      Bitmap bitmap = (Bitmap)reference.get();
		      if (bitmap != null)
		        return bitmap;
		    }
		    Handler handler = new ImageViewHandler(this,
		      callback, imageView);
		    ImageViewLoadThread thread = new ImageViewLoadThread(
		      this, url, handler);
		    thread.start();
		    return null;
		  }
	
	public Bitmap loadBitmap(String url, ImageCallback callback)
	  {
	    if (this.cache.containsKey(url))
	    {
	      SoftReference reference = 
	    		  (SoftReference)this.cache.get(url);
	      Bitmap bitmap = (Bitmap)reference.get();
	      if (bitmap != null)
	        return bitmap;
	    }
	    Handler handler = new BitmapCallbackHandler(this, callback);
	    BitmapLoadThread thread = new BitmapLoadThread(this,
	      url, handler);
	    thread.start();
	    return null;
	  }
	
	public void preload(String url, ImageCallback callback)
	  {
	    PreloadHandler handler = new PreloadHandler(this, callback);
	    PreloadThread thread = new PreloadThread(this, url,
	      handler);
	    thread.start();
	  }
}
