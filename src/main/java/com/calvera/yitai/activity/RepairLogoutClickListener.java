/*
 * Logs out from the repair screen: it clears the uid, finishes all activities, opens LoginActivity
 * and finishes itself.
 */
package com.calvera.yitai.activity;

import android.content.Intent;
import android.view.View;

class RepairLogoutClickListener
	implements android.view.View.OnClickListener
{

	final RepairActivity activity;

	RepairLogoutClickListener(RepairActivity repairactivity)
	{
		activity = repairactivity;	
		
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
