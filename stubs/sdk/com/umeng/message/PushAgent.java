// Stand-in for the Umeng push SDK's com.umeng.message.PushAgent (the SDK can't be had here). No push
// service is run: it keeps, per application, whether push is enabled, the device token made at the
// first enable, the service class that handles messages and the tags (see tag.TagManager). A message
// reaches the app by starting that service with an Intent holding the message in extra "body"
// (see UmengBaseIntentService).
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.message.tag.TagManager;

import java.util.UUID;

public class PushAgent {

	static final String PREFS_NAME = "umeng_push_stand_in";
	static final String KEY_ENABLED = "enabled";
	static final String KEY_REGISTRATION_ID = "registration_id";
	static final String KEY_SERVICE_CLASS = "service_class";

	private Context context;

	private PushAgent(Context context) {
		this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
	}

	public static PushAgent getInstance(Context context) {
		return new PushAgent(context);
	}

	static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public void enable() {
		enable(null);
	}

	public void enable(IUmengRegisterCallback callback) {
		SharedPreferences prefs = prefs(context);
		String registrationId = prefs.getString(KEY_REGISTRATION_ID, null);
		if (registrationId == null) {
			registrationId = UUID.randomUUID().toString();
		}
		prefs.edit().putBoolean(KEY_ENABLED, true).putString(KEY_REGISTRATION_ID, registrationId).commit();
		if (callback != null) {
			callback.onRegistered(registrationId);
		}
	}

	public void disable() {
		prefs(context).edit().putBoolean(KEY_ENABLED, false).commit();
	}

	public boolean isEnabled() {
		return prefs(context).getBoolean(KEY_ENABLED, false);
	}

	public void onAppStart() {
	}

	public void setPushIntentServiceClass(Class<?> serviceClass) {
		prefs(context).edit().putString(KEY_SERVICE_CLASS, serviceClass == null ? null : serviceClass.getName()).commit();
	}

	public void setDebugMode(boolean debugMode) {
	}

	public void setPushCheck(boolean pushCheck) {
	}

	public TagManager getTagManager() {
		return new TagManager(prefs(context));
	}
}
