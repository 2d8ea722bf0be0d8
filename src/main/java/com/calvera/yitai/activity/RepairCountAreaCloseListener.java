/*
 * Close handler for the estate dialog; dismisses it and leaves allEstates, estateId and the
 * community label unchanged.
 */
package com.calvera.yitai.activity;

import android.view.View;
import android.view.View.OnClickListener;

class RepairCountAreaCloseListener implements OnClickListener {
	RepairCountActivity activity;

	RepairCountAreaCloseListener(RepairCountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View paramView) {
		activity.dialog.dismiss();
	}

}
