/*
 * Logging facade whose methods all have empty bodies, so every call does nothing: messages, tags
 * and throwables are discarded and nothing reaches the system log.
 */
package com.calvera.yitai.common;

import android.annotation.SuppressLint;

/**
 * 日志类
 *
 */
public final class Logger2 {

	public static final String TAG = "Logger";

	public static final int LOG_LEVEL = 10;

	/**
	 * The overloads differ only in which of tag, message and throwable they take, and none of them
	 * acts on its arguments.
	 */
	public static void logVerbose(String msg) {
	}

	public static void logVerbose(String tag, String msg) {
	}

	public static void logVerbose(String tag, String msg, Throwable throwable) {
	}

	public static void logVerbose(String msg, Throwable throwable) {
	}

	public static void logDebug(String tag, String msg) {
	}

	public static void logDebug(String tag, String msg, Throwable throwable) {
	}

	public static void logDebug(String msg, Throwable throwable) {
	}

	public static void logWarning(String tag, String msg) {
	}

	public static void logWarning(String tag, String msg, Throwable throwable) {
	}

	@SuppressLint("NewApi")
	public static void logWarning(String msg, Throwable throwable) {
	}

	public static void logInfo(String tag, String msg) {
	}

	public static void logInfo(String tag, String msg, Throwable throwable) {
	}

	public static void logError(String tag, String msg) {
	}

	public static void logError(String tag, String msg, Throwable throwable) {
	}

	@SuppressLint("NewApi")
	public static void logFatal(String tag, String msg) {
	}

	public static void logFatal(String tag, String msg, Throwable throwable) {
	}

}
