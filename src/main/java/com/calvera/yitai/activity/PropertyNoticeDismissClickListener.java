/*
 * Click handler that dismisses the notice activity's exitDialog and makes no other change.
 */
package com.calvera.yitai.activity;

import android.view.View;

class PropertyNoticeDismissClickListener
	implements android.view.View.OnClickListener
{

	final PropertyNoticeActivity activity;

	PropertyNoticeDismissClickListener(PropertyNoticeActivity propertynoticeactivity)
	{
		activity = propertynoticeactivity;		
	}


	public void onClick(View arg0)
	{
		activity.exitDialog.dismiss();
	}
}
