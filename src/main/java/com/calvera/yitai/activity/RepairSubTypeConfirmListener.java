/*
 * Confirm-icon handler for the unit picker. It copies activity.unitName, which the item click
 * listener sets, into unitContent and then dismisses the dialog.
 */
package com.calvera.yitai.activity;

import android.view.View;
import android.view.View.OnClickListener;

class RepairSubTypeConfirmListener implements OnClickListener {
	RepairSubTypeCallback parent;
	RepairSubTypeConfirmListener(RepairSubTypeCallback callback) {
		this.parent = callback;
	}

	@Override
	public void onClick(View paramView) {
		parent.activity.unitContent.setText(parent.activity.unitName);
		parent.activity.dialog.dismiss();
	}

}
