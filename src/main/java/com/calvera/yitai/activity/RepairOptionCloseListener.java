package com.calvera.yitai.activity;

import android.view.View;

class RepairOptionCloseListener implements View.OnClickListener {

	private final RepairOptionResultCallback owner;

	RepairOptionCloseListener(RepairOptionResultCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// Closes the dialog without changing publicClsIds or typeContent.
		owner.activity.dialog.dismiss();
	}

}
