/*
 * Click handler that only dismisses the repair activity's dialog.
 */
package com.calvera.yitai.activity;

import android.view.View;

class RepairDismissClickListener
	implements android.view.View.OnClickListener
{

	final RepairActivity activity;

	RepairDismissClickListener(RepairActivity repairactivity)
	{	
		activity = repairactivity;		
		
	}


	public void onClick(View arg0)
	{
		activity.dialog.dismiss();
	}
}
