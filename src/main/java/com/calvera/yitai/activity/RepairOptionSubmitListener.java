/*
 * Collects the checked rows when the multi-select class dialog is submitted. For each checked row,
 * the value of getName, parsed as an integer, goes into publicClsIds, and the getIconUrl value
 * plus a comma is appended to publicTypeNames. With nothing checked it shows a prompt toast and
 * leaves the dialog open; otherwise it shows the joined values in typeContent and closes the
 * dialog.
 */
package com.calvera.yitai.activity;

import android.view.View;
import android.widget.Toast;

import com.calvera.yitai.model.OptionInfo;

class RepairOptionSubmitListener implements View.OnClickListener {

	private final RepairOptionResultCallback owner;

	RepairOptionSubmitListener(RepairOptionResultCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// publicClsIds is rebuilt from scratch on every submit.
		owner.activity.publicClsIds.clear();
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < owner.activity.publicRepairClsList.size(); i++) {
			// Index i must exist in the checked list for every position of publicRepairClsList,
			// since each position is read here.
			boolean b = (Boolean) owner.activity.repairGroupAdapter.checked.get(i);
			if (b) {
				String id = ((OptionInfo) owner.activity.repairGroupAdapter.getItems().get(i)).getName();
				owner.activity.publicClsIds.add(Integer.parseInt(id));
				builder.append( ((OptionInfo) owner.activity.repairGroupAdapter.getItems().get(i)).getIconUrl());
				builder.append(",");
			}
		}
		owner.activity.publicTypeNames = builder.toString();
		// An empty builder means no row was checked, because every checked row appends at least a
		// comma.
		if ("".equals(owner.activity.publicTypeNames)) {
			Toast.makeText(owner.activity, "请选择报修类别再提交！", Toast.LENGTH_LONG).show();
		} else {
			// Cuts at the last comma, so "A,B," shows as "A,B". publicTypeNames itself keeps the
			// trailing comma.
			owner.activity.typeContent.setText(owner.activity.publicTypeNames.substring(0,
					owner.activity.publicTypeNames.lastIndexOf(",")));
			owner.activity.dialog.dismiss();
		}
	}

}
