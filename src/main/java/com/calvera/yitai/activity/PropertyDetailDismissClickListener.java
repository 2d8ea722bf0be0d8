/*
 * Click handler that dismisses the property-detail activity's exitDialog and does nothing else.
 */
package com.calvera.yitai.activity;

import android.view.View;

class PropertyDetailDismissClickListener
	implements android.view.View.OnClickListener
{

	final PropertyDetailActivity activity;

	PropertyDetailDismissClickListener(PropertyDetailActivity propertydetailactivity)
	{
		activity = propertydetailactivity;
		
	}


	public void onClick(View arg0)
	{
		activity.exitDialog.dismiss();
	}
}
