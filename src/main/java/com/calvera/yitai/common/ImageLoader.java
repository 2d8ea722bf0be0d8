package com.calvera.yitai.common;

import android.graphics.Bitmap;
import android.os.Handler;
import android.widget.ImageView;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public class ImageLoader {
	HashMap cache = new HashMap();

	
	public Bitmap loadImage(String paramString,
		      ImageView paramImageView, ImageCallback paramImageCallback)
		  {
		    if (this.cache.containsKey(paramString))
		    {
		      SoftReference localSoftReference = (SoftReference)this.cache
		        .get(paramString);
		      Bitmap localBitmap = (Bitmap)localSoftReference.get();
		      if (localBitmap != null)
		        return localBitmap;
		    }
		    Handler localHandler = new ImageViewHandler(this,
		      paramImageCallback, paramImageView);
		    ImageViewLoadThread localImageViewLoadThread = new ImageViewLoadThread(
		      this, paramString, localHandler);
		    localImageViewLoadThread.start();
		    return null;
		  }
	
	public Bitmap loadBitmap(String paramString, ImageCallback paramImageCallback)
	  {
	    if (this.cache.containsKey(paramString))
	    {
	      SoftReference localSoftReference = 
	    		  (SoftReference)this.cache.get(paramString);
	      Bitmap localBitmap = (Bitmap)localSoftReference.get();
	      if (localBitmap != null)
	        return localBitmap;
	    }
	    Handler localHandler = new BitmapCallbackHandler(this, paramImageCallback);
	    BitmapLoadThread localBitmapLoadThread = new BitmapLoadThread(this,
	      paramString, localHandler);
	    localBitmapLoadThread.start();
	    return null;
	  }
	
	public void preload(String paramString, ImageCallback paramImageCallback)
	  {
	    PreloadHandler localPreloadHandler = new PreloadHandler(this, paramImageCallback);
	    PreloadThread localPreloadThread = new PreloadThread(this, paramString,
	      localPreloadHandler);
	    localPreloadThread.start();
	  }
}
