/*
 * Dismisses the dialog currently stored in PersonalDataActivity's dialog field when the bound view
 * is clicked.
 */
package com.calvera.yitai.activity;

import android.view.View;

class PersonalDataDismissListener implements View.OnClickListener {

	private final PersonalDataActivity activity;

	PersonalDataDismissListener(PersonalDataActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dialog.dismiss();
	}

}
