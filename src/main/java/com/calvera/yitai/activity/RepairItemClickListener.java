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
		for (Iterator iterator = activity.typeAdapter.checkedStates.keySet().iterator(); iterator.hasNext();)
		{
			String key = (String)iterator.next();
			activity.typeAdapter.checkedStates.put(key, false);
		}

		activity.typeAdapter.checkedStates.put(String.valueOf(position), true);
		activity.typeAdapter.notifyDataSetChanged();
		activity.estateId = ((UserInfo)activity.repairTypes.get(position)).getUsername();
		activity.projectName = ((UserInfo)activity.repairTypes.get(position)).getPhone();		
	}
}
