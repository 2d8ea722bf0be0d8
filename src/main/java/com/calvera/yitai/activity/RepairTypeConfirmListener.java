package com.calvera.yitai.activity;

import android.view.View;

class RepairTypeConfirmListener implements View.OnClickListener {
	private final RepairTypeResultCallback owner;

	RepairTypeConfirmListener(RepairTypeResultCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// Shows the last clicked name, or whatever blockName already held if no row was clicked.
		owner.activity.blockContent.setText(owner.activity.blockName);
		owner.activity.dialog.dismiss();
	}

}
