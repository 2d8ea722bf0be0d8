/*
 * Confirms the estate choice by copying projectName, which the item click listener sets, into
 * projectContent, then dismisses the dialog.
 */
package com.calvera.yitai.activity;

import android.view.View;

class RepairConfirmClickListener
	implements android.view.View.OnClickListener
{

	final RepairActivity activity;

	RepairConfirmClickListener(RepairActivity repairactivity)
	{
		activity = repairactivity;		
		
	}


	public void onClick(View arg0)
	{
		activity.projectContent.setText(activity.projectName);
		activity.dialog.dismiss();
	}
}
