/*
 * Dismisses the dialog held by the owning OwnerComplainDetailActivity whenever the view this
 * listener is attached to is clicked.
 */
package com.calvera.yitai.activity;

import android.view.View;

class OwnerComplainDetailCloseClickListener implements View.OnClickListener {

	final OwnerComplainDetailActivity activity;

	OwnerComplainDetailCloseClickListener(OwnerComplainDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.dialog.dismiss();
	}
}
