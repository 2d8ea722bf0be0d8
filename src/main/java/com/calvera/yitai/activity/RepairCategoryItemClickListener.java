/*
 * Makes the unit picker single-select. A row click sets every flag in the adapter's checkedStates
 * to false, marks the clicked position true and redraws the list, then stores that row's text in
 * unitName for the confirm button to show.
 */
package com.calvera.yitai.activity;

import android.view.View;
import android.widget.AdapterView;

import java.util.Iterator;

class RepairCategoryItemClickListener implements AdapterView.OnItemClickListener {

	private final RepairCategoryResultCallback owner;

	RepairCategoryItemClickListener(RepairCategoryResultCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		for (Iterator iterator = owner.activity.unitAdapter.checkedStates.keySet().iterator(); iterator.hasNext();) {
			String key = (String) iterator.next();
			owner.activity.unitAdapter.checkedStates.put(key, false);
		}
		// Keys are positions written as strings, so clicking the third row sets key "2" to true.
		// The reset loop only clears keys that already exist in the map.
		owner.activity.unitAdapter.checkedStates.put(String.valueOf(arg2), true);
		owner.activity.unitAdapter.notifyDataSetChanged();
		// unitName holds the item's text, which the confirm button later shows.
		owner.activity.unitName = owner.activity.unitItems.get(arg2).getText();
	}

}
