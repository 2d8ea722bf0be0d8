/*
 * Row-click handler for the block picker. It keeps one row marked in blockAdapter.checkStates and
 * stores the clicked row's name in activity.blockName, where the finish listener reads it.
 */
package com.calvera.yitai.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.calvera.yitai.model.NameHolder;

import java.util.Iterator;

class RepairTypeItemClickListener2 implements OnItemClickListener {
	RepairTypeCallback parent;
	RepairTypeItemClickListener2(RepairTypeCallback callback) {
		this.parent = callback;
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View v, int index, long arg3) {
		// Single selection: clear every row, then mark the clicked one
		Iterator<String> iterator = parent.activity.blockAdapter.checkStates.keySet().iterator();
		while (iterator.hasNext()) {
			String key = iterator.next();
			parent.activity.blockAdapter.checkStates.put(key, false);
		}
		// Keys are the row position as a string; for example, a click on the second row stores "1"
		// mapped to true.
		parent.activity.blockAdapter.checkStates.put(String.valueOf(index), true);
		parent.activity.blockAdapter.notifyDataSetChanged();
		// The list view position indexes blockList directly, because the adapter was built over
		// that same list.
		parent.activity.blockName = ((NameHolder) parent.activity.blockList.get(index)).getName();
	}

}
