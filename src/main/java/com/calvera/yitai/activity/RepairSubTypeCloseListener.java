/*
 * Close-icon handler for the unit picker; dismisses the current dialog and leaves unitName and
 * unitContent unchanged.
 */
package com.calvera.yitai.activity;

import android.view.View;
import android.view.View.OnClickListener;

class RepairSubTypeCloseListener implements OnClickListener {
	RepairSubTypeCallback parent;
	RepairSubTypeCloseListener(RepairSubTypeCallback callback) {
		this.parent = callback;
	}

	@Override
	public void onClick(View paramView) {
		parent.activity.dialog.dismiss();
	}

}
