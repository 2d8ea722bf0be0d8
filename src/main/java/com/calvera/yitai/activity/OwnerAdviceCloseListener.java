/*
 * Click handler that dismisses OwnerAdviceActivity's dialog, which must already exist when the
 * click arrives.
 */
package com.calvera.yitai.activity;

import android.view.View;

class OwnerAdviceCloseListener implements View.OnClickListener {
	final OwnerAdviceActivity activity;

	OwnerAdviceCloseListener(OwnerAdviceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.dialog.dismiss();
	}
}
