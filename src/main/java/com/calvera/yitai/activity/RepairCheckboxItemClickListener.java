/*
 * Row-click handler for the class dialog. It flips the row's checkbox and records the new state in
 * classAdapter.checked at the clicked position, which the confirm listener reads by the same
 * index.
 */
package com.calvera.yitai.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.CheckBox;

import com.calvera.yitaiowner.R;

class RepairCheckboxItemClickListener implements OnItemClickListener {
	RepairCheckboxCallback parent;

	RepairCheckboxItemClickListener(RepairCheckboxCallback callback) {
		this.parent = callback;
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View v, int index,
			long arg3) {
		CheckBox checkBox = (CheckBox) v
				.findViewById(R.id.cb_item_list_dialog_repair_normal_type_first);
		if (checkBox.isChecked()) {
			checkBox.setChecked(false);
		} else {
			checkBox.setChecked(true);
		}
		// isChecked is read after the toggle, so the stored value is the state now shown on
		// screen.
		parent.activity.classAdapter.checked.set(index,
				checkBox.isChecked());
	}

}
