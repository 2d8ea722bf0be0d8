package com.calvera.yitai.activity;

import android.view.View;

class RepairBrandCloseListener implements View.OnClickListener {

	private final RepairBrandResultCallback owner;

	RepairBrandCloseListener(RepairBrandResultCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// Closes the picker without touching layerContent or layerName.
		owner.activity.dialog.dismiss();
	}

}
