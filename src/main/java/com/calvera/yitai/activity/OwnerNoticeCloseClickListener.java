/*
 * Dismisses the dialog held by the owning OwnerNoticeActivity whenever the view this listener is
 * attached to is clicked.
 */
package com.calvera.yitai.activity;

import android.view.View;

class OwnerNoticeCloseClickListener implements View.OnClickListener {

	final OwnerNoticeActivity activity;

	OwnerNoticeCloseClickListener(OwnerNoticeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.dialog.dismiss();
	}
}
