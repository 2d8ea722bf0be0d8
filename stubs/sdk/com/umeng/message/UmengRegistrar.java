// Stand-in for the Umeng push SDK's com.umeng.message.UmengRegistrar (the SDK can't be had here):
// gives the device token that PushAgent.enable stored, "" before the first registration.
package com.umeng.message;

import android.content.Context;

public class UmengRegistrar {

	public static String getRegistrationId(Context context) {
		return PushAgent.prefs(context).getString(PushAgent.KEY_REGISTRATION_ID, "");
	}
}
