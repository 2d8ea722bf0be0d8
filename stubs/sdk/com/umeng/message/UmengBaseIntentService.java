// Stand-in for the Umeng push SDK's com.umeng.message.UmengBaseIntentService (the SDK can't be had
// here). Like an IntentService it handles each start Intent and stops itself: an Intent that carries a
// message (extra "body", the Umeng message JSON) is handed to onMessage(Context, Intent). Unlike an
// IntentService it does so at once, on the thread that starts it.
package com.umeng.message;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public abstract class UmengBaseIntentService extends Service {

	public static final String EXTRA_BODY = "body";

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent != null && intent.hasExtra(EXTRA_BODY)) {
			onMessage(this, intent);
		}
		stopSelf(startId);
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	protected void onMessage(Context context, Intent intent) {
	}
}
