/*
 * Click handler that starts the repair upload through the activity's uploadRepair.
 */
package com.calvera.yitai.activity;

import android.view.View;

class RepairSubmitClickListener
	implements android.view.View.OnClickListener
{

	final RepairActivity activity;

	RepairSubmitClickListener(RepairActivity repairactivity)
	{
		activity = repairactivity;		
	}


	public void onClick(View arg0)
	{
		activity.uploadRepair();	
	}
}
