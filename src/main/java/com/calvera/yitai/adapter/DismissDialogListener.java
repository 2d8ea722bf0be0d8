/*
 * Cancel action for the edit dialog: dismisses whichever dialog the adapter currently holds and
 * leaves the list untouched.
 */
package com.calvera.yitai.adapter;

import android.view.View;

class DismissDialogListener implements android.view.View.OnClickListener {

	final WorkDiaryAdapter adapter;

	DismissDialogListener(WorkDiaryAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		adapter.dialog.dismiss();
	}

}
