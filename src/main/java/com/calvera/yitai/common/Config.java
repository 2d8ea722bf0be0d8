/*
 * Application-wide constants: network base address and timeout, image storage location and
 * extension, the package name used for foreground checks, and delay values.
 */
package com.calvera.yitai.common;

import android.os.Environment;

public class Config {	
	/**
	 * 60 seconds, expressed in milliseconds.
	 */
	public static final int TIMEOUT_MS = 1000 * 60;
	public static final String BASE_URL = "http://203.0.113.10:7976/";
	public static final int TYPE_DEFAULT = 0;
	public static final int TYPE_SECOND = 1;
	public static final int TYPE_THIRD = 2;
	public static final String IMAGE_EXTENSION = ".jpg";
	public static final boolean DEBUG = false;	
	/**
	 * Evaluated once, at class load, from the external storage root; it ends in a slash, so file
	 * names can be appended directly.
	 */
	public static final String IMAGE_DIR = Environment
			.getExternalStorageDirectory().getPath() + "/image/";
	public static String appName = "yitai";
	public static final String PACKAGE_NAME = "com.calvera.yitai";
	public static final int ERROR_NONE = 0;
	public static final long DELAY_MS = 3000;
}
