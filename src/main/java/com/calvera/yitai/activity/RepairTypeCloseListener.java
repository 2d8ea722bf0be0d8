package com.calvera.yitai.activity;

import android.view.View;

class RepairTypeCloseListener implements View.OnClickListener {

	private final RepairTypeResultCallback owner;

	RepairTypeCloseListener(RepairTypeResultCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// Closes the picker without touching blockContent or blockName.
		owner.activity.dialog.dismiss();
	}

}
