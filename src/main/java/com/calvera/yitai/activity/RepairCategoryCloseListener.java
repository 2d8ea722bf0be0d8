package com.calvera.yitai.activity;

import android.view.View;

class RepairCategoryCloseListener implements View.OnClickListener {

	private final RepairCategoryResultCallback owner;

	RepairCategoryCloseListener(RepairCategoryResultCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// Closes the picker without touching unitContent or unitName.
		owner.activity.dialog.dismiss();
	}

}
