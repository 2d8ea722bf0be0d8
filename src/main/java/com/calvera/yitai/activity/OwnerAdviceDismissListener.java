/*
 * Dismisses OwnerAdviceActivity's dialog on click, the same action as OwnerAdviceCloseListener;
 * the dialog must not be null then.
 */
package com.calvera.yitai.activity;

import android.view.View;

class OwnerAdviceDismissListener implements View.OnClickListener {
	final OwnerAdviceActivity activity;
	
	OwnerAdviceDismissListener(OwnerAdviceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.dialog.dismiss();
	}
}
