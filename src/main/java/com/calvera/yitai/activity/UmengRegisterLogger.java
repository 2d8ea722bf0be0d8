/*
 * Writes the device token returned by Umeng push registration to the debug log under the tag
 * device_token; nothing else is done with it.
 */
package com.calvera.yitai.activity;

import android.util.Log;

import com.umeng.message.IUmengRegisterCallback;

class UmengRegisterLogger implements IUmengRegisterCallback {

	private final LoginActivity activity;

	UmengRegisterLogger(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRegistered(String s) {
		Log.d("device_token", s);
	}
}
