/*
 * Gives single selection to the estate list in the repair dialog.
 */
package com.calvera.yitai.activity;

import android.view.View;
import android.widget.AdapterView;

import com.calvera.yitai.model.UserInfo;

import java.util.Iterator;

class RepairItemClickListener
	implements android.widget.AdapterView.OnItemClickListener
{

	final RepairActivity activity;

	RepairItemClickListener(RepairActivity repairactivity)
	{
		activity = repairactivity;		
	}

	public void onItemClick(AdapterView adapterview, View arg1, int position, long arg3)
	{
		// Every checked flag is cleared first, so at most one row stays selected.
		for (Iterator iterator = activity.estateAdapter.checkedStates.keySet().iterator(); iterator.hasNext();)
		{
			String key = (String)iterator.next();
			activity.estateAdapter.checkedStates.put(key, false);
		}

		// Keys are the position as a string; tapping row 2 sets "2" to true.
		activity.estateAdapter.checkedStates.put(String.valueOf(position), true);
		activity.estateAdapter.notifyDataSetChanged();
		// estateId is taken from getUsername and projectName from getPhone of the tapped entry;
		// the confirm listener shows projectName.
		activity.estateId = ((UserInfo)activity.estates.get(position)).getUsername();
		activity.projectName = ((UserInfo)activity.estates.get(position)).getPhone();		
	}
}
