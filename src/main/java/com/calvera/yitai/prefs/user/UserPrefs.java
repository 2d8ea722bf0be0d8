/*
 * Keeps the user's id, key, name, password, user and password types, and push, ring and shake
 * settings behind the Settings interface, backed by PrefsHelper. Each setter maps one field to a
 * fixed preference key and returns the commit result, and each getter reads that key back. Methods
 * act only when a context was held at construction. Without one, getters return null or 0 and
 * setters return false without writing.
 */
package com.calvera.yitai.prefs.user;

import android.content.Context;

import com.calvera.yitai.prefs.PrefsHelper;
import com.calvera.yitai.session.Settings;

public class UserPrefs implements Settings {

	/**
	 * These keys are written into PrefsHelper's "APP_INFO" file, so they share one namespace with
	 * every other caller of its typed methods.
	 */
	private static final String KEY_STR_UID = "strUid";
	private static final String KEY_STR_KEY = "strKey";
	private static final String KEY_USER_NAME = "userName";
	private static final String KEY_USER_PASSWORD = "userPassword";
	private static final String KEY_USER_TYPE = "userType";
	private static final String KEY_PASSWORD_TYPE = "passwordType";

	/**
	 * These three settings are stored as strings, not booleans, so each holds whatever text the
	 * caller passes.
	 */
	private static final String KEY_PUSH_AVAILABLE = "pushIsAvailable";
	private static final String KEY_RING_AVAILABLE = "ringIsAvailable";
	private static final String KEY_SHAKE_AVAILABLE = "shakeIsAvailable";

	/**
	 * A process-wide instance, created on the first getInstance call.
	 */
	private static Settings instance = null;

	/**
	 * Captured once by the constructor. If it is null, every method falls back to its default.
	 */
	private Context context = null;

	private UserPrefs(Context context) {
		this.context = context;
	}

	/**
	 * Only the first call's context is kept. Later calls return the existing instance and ignore
	 * their argument.
	 */
	public static Settings getInstance(Context context) {
		if (instance == null) {
			instance = new UserPrefs(context);
		}
		return instance;
	}

	@Override
	public boolean setPushAvailable(String push) {
		boolean result = false;

		if (context != null) {
			// Passing null removes the key, because PrefsHelper.putString treats a null value as a
			// delete.
			result = PrefsHelper.putString(context, KEY_PUSH_AVAILABLE, push);
		}
		return result;
	}

	@Override
	public boolean setUserPassword(String password) {
		boolean result = false;

		if (context != null) {
			// Example: setUserPassword(null) deletes "userPassword", after which getUserPassword
			// returns null.
			result = PrefsHelper.putString(context, KEY_USER_PASSWORD, password);
		}
		return result;
	}

	@Override
	public boolean setShakeAvailable(String shake) {
		boolean result = false;

		if (context != null) {
			result = PrefsHelper.putString(context, KEY_SHAKE_AVAILABLE, shake);
		}
		return result;
	}

	@Override
	public boolean setRingAvailable(String ring) {
		boolean result = false;

		if (context != null) {
			result = PrefsHelper.putString(context, KEY_RING_AVAILABLE,
					ring);
		}
		return result;
	}

	@Override
	public boolean setStrKey(String strKey) {
		boolean result = false;

		if (context != null) {
			result = PrefsHelper.putString(context, KEY_STR_KEY, strKey);
		}

		return result;
	}

	@Override
	public boolean setUserName(String userName) {
		boolean result = false;
		
		if (context != null) {
			result = PrefsHelper.putString(context, KEY_USER_NAME, userName);
		}

		return result;
	}

	@Override
	public String getUid() {
		String result =null;
		
		if (context != null) {
			// Reads the key that setUid writes, and gives null when it is unset.
			result = PrefsHelper.getString(context, KEY_STR_UID);
		}
		
		return result;
	}

	@Override
	public int getUserType() {
		// 0 comes back only when the context is null. With a context, an unset "userType" comes
		// back as -1 from PrefsHelper.getInt.
		int result = 0;
		
		if (context != null) {
			result = PrefsHelper.getInt(context, KEY_USER_TYPE);
		}
		
		return result;
	}

	@Override
	public String getUserPassword() {
		String result=null;
		if (context != null) {
			result = PrefsHelper.getString(context, KEY_USER_PASSWORD);
		}
		
		return result;
	}

	@Override
	public String getPushAvailable() {
		String result=null;
		if (context != null) {
			result = PrefsHelper.getString(context, KEY_PUSH_AVAILABLE);
		}
		
		return result;
	}

	@Override
	public String getRingAvailable() {
		String result=null;
		if (context != null) {
			result = PrefsHelper.getString(context, KEY_RING_AVAILABLE);
		}
		
		return result;
	}

	@Override
	public String getShakeAvailable() {
		String result=null;
		if (context != null) {
			result = PrefsHelper.getString(context, KEY_SHAKE_AVAILABLE);
		}
		
		return result;
	}

	@Override
	public String getStrKey() {
		String result=null;
		if (context != null) {
			result = PrefsHelper.getString(context, KEY_STR_KEY);
		}
		
		return result;
	}

	@Override
	public String getUserName() {
		String result=null;
		if (context != null) {
			result = PrefsHelper.getString(context, KEY_USER_NAME);
		}
		
		return result;
	}

	@Override
	public boolean setUserType(int userType) {
		boolean result = false;
		
		if (context != null) {
			// Stored as an int, so a stored -1 cannot be told apart from an unset key when read
			// back.
			result = PrefsHelper.putInt(context, KEY_USER_TYPE, userType);
		}

		return result;
	}

	@Override
	public boolean setPasswordType(int passwordType) {
		boolean result = false;
		
		if (context != null) {
			result = PrefsHelper.putInt(context, KEY_PASSWORD_TYPE, passwordType);
		}

		return result;
	}

	@Override
	public int getPasswordType() {
		// Follows the same split as getUserType: 0 without a context, -1 for an unset
		// "passwordType".
		int result = 0;
		
		if (context != null) {
			result = PrefsHelper.getInt(context, KEY_PASSWORD_TYPE);
		}
		
		return result;
	}

	@Override
	public boolean setUid(String uid) {
		boolean result = false;
		
		if (context != null) {
			// As with the other string setters, a null uid removes "strUid" instead of storing a
			// value.
			result = PrefsHelper.putString(context, KEY_STR_UID, uid);
		}

		return result;
	}

}
