package com.calvera.yitai.activity;

import android.view.View;

class RepairCategoryConfirmListener implements View.OnClickListener {
	private final RepairCategoryResultCallback owner;

	RepairCategoryConfirmListener(RepairCategoryResultCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// Shows the last clicked text, or whatever unitName already held if no row was clicked.
		owner.activity.unitContent.setText(owner.activity.unitName);
		owner.activity.dialog.dismiss();
	}

}
