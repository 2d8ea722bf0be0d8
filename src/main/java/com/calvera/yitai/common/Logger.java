/*
 * Thin wrappers over android.util.Log at four levels, each with an overload that uses the INFO_LOG
 * tag when no tag is given.
 */
package com.calvera.yitai.common;

import android.util.Log;

public class Logger {
	public static final String DEFAULT_TAG = "INFO_LOG";

	public static void error(String msg) {
		error(DEFAULT_TAG, msg);
	}

	public static void error(String tag, String msg) {
		Log.e(tag, msg);
	}

	public static void debug(String msg) {
		debug(DEFAULT_TAG, msg);
	}

	public static void debug(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void warn(String msg) {
		warn(DEFAULT_TAG, msg);
	}

	public static void warn(String tag, String msg) {
		Log.w(tag, msg);
	}

	public static void verbose(String msg) {
		verbose(DEFAULT_TAG, msg);
	}

	public static void verbose(String tag, String msg) {
		Log.v(tag, msg);
	}
}
