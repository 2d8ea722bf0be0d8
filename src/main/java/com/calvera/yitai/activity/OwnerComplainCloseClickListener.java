/*
 * Dismisses the OwnerComplainActivity's current dialog on click, whichever dialog that field holds
 * at the time.
 */
package com.calvera.yitai.activity;

import android.view.View;

class OwnerComplainCloseClickListener implements View.OnClickListener {

	final OwnerComplainActivity activity;

	OwnerComplainCloseClickListener(OwnerComplainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dialog.dismiss();
	}
}
