/*
 * Click handler that only dismisses the personal-data activity's dialog, changing nothing else.
 */
package com.calvera.yitai.activity;

import android.view.View;

class PersonalDataCloseClickListener
	implements android.view.View.OnClickListener
{

	final PersonalDataActivity activity;

	PersonalDataCloseClickListener(PersonalDataActivity personaldataactivity)
	{	
		activity = personaldataactivity;
		
	}


	public void onClick(View arg0)
	{
		activity.dialog.dismiss();
	}
}
