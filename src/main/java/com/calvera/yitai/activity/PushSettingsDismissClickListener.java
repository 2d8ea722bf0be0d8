/*
 * Click handler that dismisses the push-settings activity's exitDialog and makes no other change.
 */
package com.calvera.yitai.activity;

import android.view.View;

class PushSettingsDismissClickListener
	implements android.view.View.OnClickListener
{

	final PushSettingsActivity activity;

	PushSettingsDismissClickListener(PushSettingsActivity pushsettingsactivity)
	{
		activity = pushsettingsactivity;		
	}


	public void onClick(View arg0)
	{
		activity.exitDialog.dismiss();
	}
}
