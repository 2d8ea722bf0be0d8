/*
 * Stores typed key/value pairs through Android SharedPreferences using static getters and setters.
 * The typed methods open the private "APP_INFO" file on first use and cache it in a shared field.
 * Each setter applies one change to an Editor and commits it synchronously, returning the commit
 * result. Each getter returns a fixed fallback when the context or key is null or the key is
 * absent. Four flag methods keep one-time first-install and guide markers in the file named by
 * Config.appName, which they open on every call.
 */
package com.calvera.yitai.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.calvera.yitai.common.Config;

public class PrefsHelper {

	private static final String PREFS_NAME = "APP_INFO";

	/**
	 * Shared by every typed method. The first non-null context that reaches any of them opens the
	 * file, and later contexts are used only for the null check.
	 */
	private static SharedPreferences prefs = null;

	/**
	 * Returns null when the context or key is null, or when nothing is stored under the key.
	 */
	public static String getString(Context context, String key) {
		String result = null;

		if (context != null && key != null) {
			if (prefs == null) {
				prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
			}

			result = prefs.getString(key, null);
		}

		return result;
	}

	public static boolean removeKey(Context context, String key) {
		boolean result = false;

		// Returns false without touching storage if either argument is null.
		if (context != null && key != null) {
			if (prefs == null) {
				prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
			}

			Editor editor = prefs.edit();
			editor.remove(key);
			result = editor.commit();
		}

		return result;
	}

	public static boolean clearAll(Context context) {
		boolean result = false;

		if (context != null) {
			if (prefs == null) {
				prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
			}

			// Clears every key in the cached file in a single commit.
			result = prefs.edit().clear().commit();
		}

		return result;
	}

	// A null value removes the key instead of storing it
	public static boolean putString(Context context, String key, String value) {
		boolean result = false;

		if (context != null && key != null) {
			if (prefs == null) {
				prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
			}

			Editor editor = prefs.edit();
			// Example: putString(ctx, "userName", null) deletes "userName", so a later getString
			// returns null just as it would for a key that was never set.
			if (value == null) {
				editor.remove(key);
			} else {
				editor.putString(key, value);
			}

			// commit writes synchronously and its boolean is passed back, so callers learn whether
			// the value reached storage.
			result = editor.commit();
		}

		return result;
	}

	public static boolean putInt(Context context, String key, int value) {
		boolean result = false;

		if (context != null && key != null) {
			if (prefs == null) {
				prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
			}

			Editor editor = prefs.edit();
			editor.putInt(key, value);
			result = editor.commit();
		}

		return result;
	}

	public static int getInt(Context context, String key) {
		// -1 is both the result for null arguments and the default for a missing key, so a stored
		// -1 reads the same as no value.
		int result = -1;

		if (context != null && key != null) {
			if (prefs == null) {
				prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
			}

			result = prefs.getInt(key, -1);
		}

		return result;
	}

	public static boolean putFloat(Context context, String key, float value) {
		boolean result = false;

		if (context != null && key != null) {
			if (prefs == null) {
				prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
			}

			Editor editor = prefs.edit();
			editor.putFloat(key, value);
			result = editor.commit();
		}

		return result;
	}

	public static float getFloat(Context context, String key) {
		// Uses the same -1 fallback as getInt, for both null arguments and missing keys.
		float result = -1;

		if (context != null && key != null) {
			if (prefs == null) {
				prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
			}

			result = prefs.getFloat(key, -1);
		}

		return result;
	}

	public static boolean putBoolean(Context context, String key, boolean value) {
		boolean result = false;

		if (context != null && key != null) {
			if (prefs == null) {
				prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
			}

			Editor editor = prefs.edit();
			editor.putBoolean(key, value);
			result = editor.commit();
		}

		return result;
	}

	public static boolean getBoolean(Context context, String key) {
		// False is both the result for null arguments and the default for an unset key.
		boolean result = false;

		if (context != null && key != null) {
			if (prefs == null) {
				prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
			}

			result = prefs.getBoolean(key, false);
		}

		return result;
	}

	public static boolean putLong(Context context, String key, long value) {
		boolean result = false;

		if (context != null && key != null) {
			if (prefs == null) {
				prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
			}

			Editor editor = prefs.edit();
			editor.putLong(key, value);
			result = editor.commit();
		}

		return result;
	}

	public static long getLong(Context context, String key) {
		// Uses the same -1 fallback as getInt and getFloat.
		long result = -1;

		if (context != null && key != null) {
			if (prefs == null) {
				prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
			}

			result = prefs.getLong(key, -1);
		}

		return result;
	}

	public static boolean isFirstInstall(Context mContext) {
		// Opens the Config.appName file on each call. This local variable shadows the cached
		// field, which stays untouched. mContext must be non-null, since there is no check before
		// the call.
		SharedPreferences prefs=mContext.getSharedPreferences(
				Config.appName, Context.MODE_PRIVATE);

		// Defaults to true, so it reports a first install until markFirstInstallDone stores false
		// under "firsinstall".
		boolean result = prefs.getBoolean("firsinstall", true);
		return result;
	}

	public static void markFirstInstallDone(Context mContext) {
		SharedPreferences prefs=mContext.getSharedPreferences(
				Config.appName, Context.MODE_PRIVATE);

		Editor editor = prefs.edit();
		editor.putBoolean("firsinstall", false);
		// The commit result is not returned to the caller.
		editor.commit();
	}

	// Returns true until markGuideShown has been called
	public static boolean shouldShowGuide(Context mContext) {
		SharedPreferences prefs=mContext.getSharedPreferences(
				Config.appName, Context.MODE_PRIVATE);

		// Reads "guide" from the Config.appName file and defaults to true when the key was never
		// written.
		boolean result = prefs.getBoolean("guide", true);
		return result;
	}

	public static void markGuideShown(Context mContext) {
		SharedPreferences prefs=mContext.getSharedPreferences(
				Config.appName, Context.MODE_PRIVATE);

		Editor editor = prefs.edit();
		// After this write, shouldShowGuide returns false until the key or the file is cleared.
		editor.putBoolean("guide", false);
		editor.commit();
	}
}
