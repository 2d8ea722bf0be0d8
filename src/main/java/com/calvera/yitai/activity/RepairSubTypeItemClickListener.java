/*
 * Row-click handler for the unit picker. It keeps one row marked in unitAdapter.checkedStates and
 * stores the clicked row's text in activity.unitName, where the confirm listener reads it.
 */
package com.calvera.yitai.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.calvera.yitai.model.TextHolder;

import java.util.Iterator;

class RepairSubTypeItemClickListener implements OnItemClickListener {
	RepairSubTypeCallback parent;
	RepairSubTypeItemClickListener(RepairSubTypeCallback callback) {
		this.parent = callback;
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View v, int index, long arg3) {
		// Single selection: clear every row, then mark the clicked one
		Iterator<String> iterator = parent.activity.unitAdapter.checkedStates.keySet().iterator();
		while (iterator.hasNext()) {
			String key = iterator.next();
			parent.activity.unitAdapter.checkedStates.put(key, false);
		}
		// Keys are the row position as a string; for example, a click on the first row stores "0"
		// mapped to true.
		parent.activity.unitAdapter.checkedStates.put(String.valueOf(index), true);
		parent.activity.unitAdapter.notifyDataSetChanged();
		// The list view position indexes unitList directly, because the adapter was built over
		// that same list.
		parent.activity.unitName = ((TextHolder) parent.activity.unitList.get(index)).getText();
	}

}
