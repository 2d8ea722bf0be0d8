/*
 * Toggles the checkbox in the clicked row of the multi-select class dialog. It then copies the
 * checkbox's new state into the adapter's checked list at that position, which the submit listener
 * reads later.
 */
package com.calvera.yitai.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import com.calvera.yitaiowner.R;

class RepairOptionItemClickListener implements AdapterView.OnItemClickListener {

	private final RepairOptionResultCallback owner;

	RepairOptionItemClickListener(RepairOptionResultCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		CheckBox cb = (CheckBox) arg1.findViewById(R.id.cb_item_list_dialog_repair_normal_type_first);
		if (cb.isChecked()) {
			cb.setChecked(false);
		} else {
			cb.setChecked(true);
		}
		owner.activity.repairGroupAdapter.checked.set(arg2, cb.isChecked());
	}

}
