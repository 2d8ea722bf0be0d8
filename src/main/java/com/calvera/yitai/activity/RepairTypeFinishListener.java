/*
 * Finish-icon handler for the block picker. It copies activity.blockName, which the item click
 * listener sets, into blockContent and then dismisses the dialog.
 */
package com.calvera.yitai.activity;

import android.view.View;
import android.view.View.OnClickListener;

class RepairTypeFinishListener implements OnClickListener {
	RepairTypeCallback parent;
	RepairTypeFinishListener(RepairTypeCallback callback) {
		this.parent = callback;
	}
	
	@Override
	public void onClick(View paramView) {
		parent.activity.blockContent.setText(parent.activity.blockName);
		parent.activity.dialog.dismiss();
	}

}
