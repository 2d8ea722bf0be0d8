/*
 * Makes the block picker single-select. A row click sets every flag in the adapter's checkStates
 * to false, marks the clicked position true and redraws the list, then stores that row's name in
 * blockName for the confirm button to show.
 */
package com.calvera.yitai.activity;

import android.view.View;
import android.widget.AdapterView;

import java.util.Iterator;

class RepairTypeItemClickListener implements AdapterView.OnItemClickListener {

	private final RepairTypeResultCallback owner;

	RepairTypeItemClickListener(RepairTypeResultCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		for (Iterator iterator = owner.activity.blockAdapter.checkStates.keySet().iterator(); iterator.hasNext();) {
			String key = (String) iterator.next();
			owner.activity.blockAdapter.checkStates.put(key, false);
		}
		// Keys are positions written as strings, so clicking the third row sets key "2" to true.
		// The reset loop only clears keys that already exist in the map.
		owner.activity.blockAdapter.checkStates.put(String.valueOf(arg2), true);
		owner.activity.blockAdapter.notifyDataSetChanged();
		// blockName holds the item's name, which the confirm button later shows.
		owner.activity.blockName = owner.activity.blockItems.get(arg2).getName();
	}

}
