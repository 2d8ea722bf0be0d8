/*
 * Click handler that passes the submit button press on to the activity's submitManagerEdit.
 */
package com.calvera.yitai.activity;

import android.view.View;

class PersonalDataSubmitClickListener
	implements android.view.View.OnClickListener
{

	final PersonalDataActivity activity;

	PersonalDataSubmitClickListener(PersonalDataActivity personaldataactivity)
	{	
		activity = personaldataactivity;
		
	}


	public void onClick(View arg0)
	{
		activity.submitManagerEdit();
	}
}
