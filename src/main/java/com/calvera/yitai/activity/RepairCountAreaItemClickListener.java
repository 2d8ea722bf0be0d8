/*
 * Row-click handler for the estate picker. It keeps one row marked in estateAdapter.checkStates
 * and copies the clicked estate's id and display name into the activity, where the reset listener
 * reads the name.
 */
package com.calvera.yitai.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.calvera.yitai.model.UserInfo;

import java.util.Iterator;

class RepairCountAreaItemClickListener implements OnItemClickListener {
	RepairCountActivity activity;

	RepairCountAreaItemClickListener(RepairCountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View v, int index, long arg3) {
		// Single selection: clear every row, then mark the clicked one
		Iterator<String> iterator = activity.estateAdapter.checkStates
				.keySet().iterator();
		while (iterator.hasNext()) {
			String key = iterator.next();
			activity.estateAdapter.checkStates.put(key, false);
		}
		// Keys are the row position as a string, so the clicked row's index is the one set to
		// true.
		activity.estateAdapter.checkStates.put(String.valueOf(index), true);
		activity.estateAdapter.notifyDataSetChanged();
		// The id comes from the entry's username text and the display name from its phone field.
		// parseInt throws NumberFormatException if the text is not a decimal integer.
		String estateIdText = ((UserInfo) activity.estates.get(index)).getUsername();
		activity.estateId = Integer.parseInt(estateIdText);
		activity.selectedEstateName = ((UserInfo) activity.estates.get(index)).getPhone();
	}

}
