/*
 * Records the tapped house as the adapter's selection: copies its id, estate id and estate name
 * into the adapter, unchecks every known position, stores the tapped button's state for its
 * position and redraws the list.
 */
package com.calvera.yitai.adapter;

import android.view.View;
import android.widget.RadioButton;

import com.calvera.yitai.api.entity.HouseInfo;

import java.util.Set;

class HouseResourceCheckListener implements View.OnClickListener {
	final HouseResourceAdapter adapter;
	private int position;
	private RadioButton radioButton;

	public HouseResourceCheckListener(HouseResourceAdapter adapter,
			int position, RadioButton radioButton) {
		this.adapter = adapter;
		this.position = position;
		this.radioButton = radioButton;
	}

	@Override
	public void onClick(View v) {
		adapter.selectedHouseId = ((HouseInfo) adapter.items.get(position))
				.getId();// 保存房屋id
		adapter.selectedBuilding = ((HouseInfo) adapter.items.get(position))
				.getEstateId();// 保存楼盘id
		adapter.selectedEstate = ((HouseInfo) adapter.items.get(position))
				.getEstate();// 保存楼盘名称
		// Only keys already in the map are reset; e.g. with rows 0-2 drawn and 2 checked, tapping
		// 0 sets all three false, then 0 to the button's state.
		for (String key : (Set<String>) adapter.checkedStates.keySet()) {
			adapter.checkedStates.put(key, false);
		}
		adapter.checkedStates.put(String.valueOf(position),
				radioButton.isChecked());
		adapter.notifyDataSetChanged();
	}
}
