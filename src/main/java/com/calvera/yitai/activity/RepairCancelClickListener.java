/*
 * Click handler that dismisses the repair dialog and keeps the earlier estate choice.
 */
package com.calvera.yitai.activity;

import android.view.View;

class RepairCancelClickListener
	implements android.view.View.OnClickListener
{

	final RepairActivity activity;

	RepairCancelClickListener(RepairActivity repairactivity)
	{
		activity = repairactivity;		
	}


	public void onClick(View arg0)
	{
		activity.dialog.dismiss();
	}
}
