/*
 * Confirm-icon handler for the layer picker. It copies activity.layerName, which the item click
 * listener sets, into layerContent and then dismisses the dialog.
 */
package com.calvera.yitai.activity;

import android.view.View;
import android.view.View.OnClickListener;

class RepairCategoryConfirmListener2 implements OnClickListener {
	RepairCategoryCallback parent;

	RepairCategoryConfirmListener2(RepairCategoryCallback callback) {
		this.parent = callback;
	}

	@Override
	public void onClick(View paramView) {
		parent.activity.layerContent.setText(parent.activity.layerName);
		parent.activity.dialog.dismiss();
	}

}
