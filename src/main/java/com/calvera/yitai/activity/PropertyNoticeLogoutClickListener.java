/*
 * Logs out from the notice screen: it clears the stored uid, finishes the app's activities through
 * finishAll, opens LoginActivity and then finishes itself.
 */
package com.calvera.yitai.activity;

import android.content.Intent;
import android.view.View;

class PropertyNoticeLogoutClickListener
	implements android.view.View.OnClickListener
{

	final PropertyNoticeActivity activity;

	PropertyNoticeLogoutClickListener(PropertyNoticeActivity propertynoticeactivity)
	{
		activity = propertynoticeactivity;	
		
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
