/*
 * Close-icon handler for the block picker; dismisses the current dialog and leaves blockName and
 * blockContent unchanged.
 */
package com.calvera.yitai.activity;

import android.view.View;
import android.view.View.OnClickListener;

class RepairTypeCloseListener2 implements OnClickListener {
	RepairTypeCallback parent;
	RepairTypeCloseListener2(RepairTypeCallback callback) {
		this.parent = callback;
	}

	@Override
	public void onClick(View paramView) {
		parent.activity.dialog.dismiss();
	}

}
