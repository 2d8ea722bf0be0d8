/*
 * Click handler that closes MainActivity's exitDialog, which must already exist when the click
 * arrives.
 */
package com.calvera.yitai.activity;

import android.view.View;

class MainDialogDismissListener implements View.OnClickListener {
	final MainActivity activity;

	MainDialogDismissListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.exitDialog.dismiss();
	}
}
