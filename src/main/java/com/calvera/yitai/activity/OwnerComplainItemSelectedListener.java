/*
 * Stores the selected position as the activity's complainType, shifted to start at 1: position 0
 * becomes type 1. OwnerComplainAddCallback subtracts 1 again to index complainTypes. Clearing the
 * selection leaves the type unchanged.
 */
package com.calvera.yitai.activity;

import android.view.View;
import android.widget.AdapterView;

class OwnerComplainItemSelectedListener implements AdapterView.OnItemSelectedListener {

	final OwnerComplainActivity activity;

	OwnerComplainItemSelectedListener(OwnerComplainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		this.activity.complainType = (position + 1);
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
	}
}
