/*
 * Click handler that dismisses MainActivity's exitDialog, the same action as
 * MainDialogDismissListener; the dialog must exist before the click.
 */
package com.calvera.yitai.activity;

import android.view.View;

class MainPopupDismissListener implements View.OnClickListener {
	final MainActivity activity;
	MainPopupDismissListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.exitDialog.dismiss();
	}
}
