/*
 * Forwards a click on the bound view to PersonalDataActivity.submitOwnerEdit; the listener keeps
 * no state of its own.
 */
package com.calvera.yitai.activity;

import android.view.View;

class PersonalDataClickListener implements View.OnClickListener {
	private final PersonalDataActivity activity;

	PersonalDataClickListener(PersonalDataActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.submitOwnerEdit();
	}

}
