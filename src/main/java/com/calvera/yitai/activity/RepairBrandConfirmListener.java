package com.calvera.yitai.activity;

import android.view.View;

class RepairBrandConfirmListener implements View.OnClickListener {
	private final RepairBrandResultCallback owner;

	RepairBrandConfirmListener(RepairBrandResultCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// Shows the last clicked content, or whatever layerName already held if no row was clicked.
		owner.activity.layerContent.setText(owner.activity.layerName);
		owner.activity.dialog.dismiss();
	}

}
