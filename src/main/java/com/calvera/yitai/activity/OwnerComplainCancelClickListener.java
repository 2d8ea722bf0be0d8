/*
 * Dismisses the dialog held by the owning OwnerComplainActivity whenever the view this listener is
 * attached to is clicked.
 */
package com.calvera.yitai.activity;

import android.view.View;

class OwnerComplainCancelClickListener implements View.OnClickListener {

	final OwnerComplainActivity activity;

	OwnerComplainCancelClickListener(OwnerComplainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dialog.dismiss();
	}
}
