/*
 * Closes whichever dialog OwnerRepairActivity currently holds in its dialog field when the bound
 * view is clicked.
 */
package com.calvera.yitai.activity;

import android.view.View;

class OwnerRepairCloseListener implements View.OnClickListener {

	private final OwnerRepairActivity owner;

	OwnerRepairCloseListener(OwnerRepairActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.dialog.dismiss();
	}

}
