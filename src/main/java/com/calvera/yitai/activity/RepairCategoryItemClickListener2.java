/*
 * Row-click handler for the layer picker. It keeps exactly one row marked in
 * layerAdapter.checkedStates and stores the clicked row's content in activity.layerName, where the
 * confirm listener reads it.
 */
package com.calvera.yitai.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.calvera.yitai.model.MessageInfo;

import java.util.Iterator;

class RepairCategoryItemClickListener2 implements OnItemClickListener {
	RepairCategoryCallback parent;

	RepairCategoryItemClickListener2(RepairCategoryCallback callback) {
		this.parent = callback;
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View v, int index,
			long arg3) {
		// Single selection: clear every row, then mark the clicked one
		Iterator<String> iterator = parent.activity.layerAdapter.checkedStates
				.keySet().iterator();
		while (iterator.hasNext()) {
			String key = iterator.next();
			parent.activity.layerAdapter.checkedStates.put(key, false);
		}
		// Keys are the row position as a string; for example, a click on the third row stores "2"
		// mapped to true.
		parent.activity.layerAdapter.checkedStates.put(String.valueOf(index),
				true);
		parent.activity.layerAdapter.notifyDataSetChanged();
		// The list view position indexes layerList directly, because the adapter was built over
		// that same list in the same order.
		parent.activity.layerName = ((MessageInfo) parent.activity.layerList.get(index))
				.getContent();
	}

}
