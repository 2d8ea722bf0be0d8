/*
 * Process-wide bitmap store keyed by string that holds each bitmap through a SoftReference, so the
 * collector may reclaim it under memory pressure.
 */
package com.calvera.yitai.common;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public class BitmapCache {
	public static String cachePath = "";

	private static HashMap cache = new HashMap();

	/**
	 * Returns null both for unknown keys and for entries whose bitmap has been reclaimed.
	 */
	public static Bitmap get2(String key) {
		Bitmap result = null;
		if (cache.containsKey(key)) {
			SoftReference ref = (SoftReference) cache.get(key);
			result = (Bitmap) ref.get();
		}
		return result;
	}

	public static String getCachePath() {
		return cachePath;
	}

	public static void put(String key, Bitmap bitmap) {
		cache.put(key, new SoftReference(bitmap));
	}

	public static void clear() {
		cache.clear();
	}
}
