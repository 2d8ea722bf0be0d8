package com.calvera.yitai.activity;

import android.view.View;

class RepairBrandConfirmListener implements View.OnClickListener {
	private final RepairBrandResultCallback owner;

	RepairBrandConfirmListener(RepairBrandResultCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// Shows the last clicked content, or whatever layerId already held if no row was clicked.
		owner.activity.layerContent.setText(owner.activity.layerId);
		owner.activity.dialog.dismiss();
	}

}
