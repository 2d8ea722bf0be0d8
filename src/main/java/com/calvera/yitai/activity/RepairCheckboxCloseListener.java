/*
 * Close-icon handler for the class dialog; dismisses activity.dialog and leaves
 * classAdapter.checked and selectedClasses as they were.
 */
package com.calvera.yitai.activity;

import android.view.View;
import android.view.View.OnClickListener;

class RepairCheckboxCloseListener implements OnClickListener {
	RepairCheckboxCallback parent;

	RepairCheckboxCloseListener(RepairCheckboxCallback callback) {
		this.parent = callback;
	}

	@Override
	public void onClick(View paramView) {
		parent.activity.dialog.dismiss();
	}

}
