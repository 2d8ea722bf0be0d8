/*
 * Shows the user's houses as a single-choice list of radio buttons and remembers the chosen one.
 * getView labels each row from the HouseInfo address parts and reads that position's checked flag
 * from checkedStates. HouseResourceCheckListener writes the selection fields and that map and then
 * refreshes the list, so the selection lives in the adapter rather than in recycled views.
 */
package com.calvera.yitai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.calvera.yitai.api.entity.HouseInfo;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitaiowner.R;

import java.util.HashMap;
import java.util.List;

/**
 * 业主报修——房屋资源
 * 
 */
public class HouseResourceAdapter extends BaseAdapter {
	private Context context;
	List items;
	/**
	 * Maps a position string such as "3" to a Boolean; a missing key counts as unchecked. It is
	 * keyed by position, not house id, and setItems leaves it in place.
	 */
	HashMap checkedStates = new HashMap();
	/**
	 * Written by HouseResourceCheckListener on a tap; all three stay null until a row has been
	 * tapped or a setter is called.
	 */
	String selectedHouseId, selectedBuilding, selectedEstate;

	public HouseResourceAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
	}

	public String getSelectedHouseId() {
		return selectedHouseId;
	}

	public void setSelectedHouseId(String selectedHouseId) {
		this.selectedHouseId = selectedHouseId;
	}

	public void setItems(List items) {
		this.items = items;
	}

	public String getSelectedBuilding() {
		return selectedBuilding;
	}

	public void setSelectedBuilding(String selectedBuilding) {
		this.selectedBuilding = selectedBuilding;
	}

	public String getSelectedEstate() {
		return selectedEstate;
	}

	public void setSelectedEstate(String selectedEstate) {
		this.selectedEstate = selectedEstate;
	}

	public List getItems() {
		return items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RadioItemHolder holder;
		if (convertView == null) {
			holder = new RadioItemHolder(this);
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_list_owner_repair_hosue_resource, null);
			holder.background = (RelativeLayout) convertView
					.findViewById(R.id.rl_item_list_owner_repair_house_resource);
			holder.radioButton = (RadioButton) convertView
					.findViewById(R.id.rb_item_list_owner_house_resource);

			ScreenAdapter.scaleViewTree(holder.background);
			convertView.setTag(holder);
		} else {
			holder = (RadioItemHolder) convertView.getTag();
		}

		String estate = ((HouseInfo) items.get(position)).getEstate();
		String block = ((HouseInfo) items.get(position)).getBlock();
		String unit = ((HouseInfo) items.get(position)).getUnit();
		String layer = ((HouseInfo) items.get(position)).getLayer();
		String houseNo = ((HouseInfo) items.get(position)).getHouseNo();
		// The label joins estate, block, unit, floor and house number with their suffixes, e.g.
		// estate "A", block "3", unit "2", layer "5", houseNo "501" give "A3栋2单元5层501号".
		holder.radioButton.setText(estate + block + "栋" + unit + "单元" + layer
				+ "层" + houseNo + "号");

		// 为radiobutton添加监听
		holder.radioButton.setOnClickListener(new HouseResourceCheckListener(
				this, position, holder.radioButton));

		// Only an explicit true counts as checked; a missing key or false leaves the row
		// unchecked.
		boolean res = false;
		if (checkedStates.get(String.valueOf(position)) == null
				|| (Boolean) checkedStates.get(String.valueOf(position)) == false)
			res = false;
		else
			res = true;

		// Storing false for each drawn unchecked row adds its key to the map, so the listener's
		// reset loop covers it later.
		if (res == false) {
			checkedStates.put(String.valueOf(position), false);
		}
		// Set on every bind so a recycled button never keeps the previous row's checked state.
		holder.radioButton.setChecked(res);

		return convertView;
	}

}
