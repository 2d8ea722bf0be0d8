/*
 * Logs out from push settings: it clears the stored uid, finishes every activity through
 * finishAll, opens LoginActivity and finishes itself.
 */
package com.calvera.yitai.activity;

import android.content.Intent;
import android.view.View;

class PushSettingsLogoutClickListener
	implements android.view.View.OnClickListener
{

	final PushSettingsActivity activity;

	PushSettingsLogoutClickListener(PushSettingsActivity pushsettingsactivity)
	{	
		activity = pushsettingsactivity;		
		
	}


	public void onClick(View arg0)
	{
		activity.helper.setUid(null);
		activity.app.finishAll();
		Intent intent = new Intent(activity, LoginActivity.class);
		activity.openIntent(intent);
		activity.finish();
		
	}
}
