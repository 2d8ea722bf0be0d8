/*
 * Close-icon handler for the layer picker; dismisses the activity's current dialog and leaves
 * layerName and layerContent unchanged.
 */
package com.calvera.yitai.activity;

import android.view.View;
import android.view.View.OnClickListener;

class RepairCategoryCloseListener2 implements OnClickListener {
	RepairCategoryCallback parent;

	RepairCategoryCloseListener2(RepairCategoryCallback callback) {
		this.parent = callback;
	}

	@Override
	public void onClick(View paramView) {
		parent.activity.dialog.dismiss();
	}

}
