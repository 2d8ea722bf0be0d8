/*
 * Click handler with the same effect as the close listener: it dismisses the activity's dialog and
 * nothing more.
 */
package com.calvera.yitai.activity;

import android.view.View;

class PersonalDataDismissClickListener
	implements android.view.View.OnClickListener
{

	final PersonalDataActivity activity;

	PersonalDataDismissClickListener(PersonalDataActivity personaldataactivity)
	{	
		activity = personaldataactivity;
		
	}


	public void onClick(View arg0)
	{
		activity.dialog.dismiss();
	}
}
