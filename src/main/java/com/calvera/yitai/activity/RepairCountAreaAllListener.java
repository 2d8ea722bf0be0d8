/*
 * "All" button handler for the estate dialog. It closes the dialog, sets the community label to
 * the fixed all-estates text and sets activity.allEstates to true.
 */
package com.calvera.yitai.activity;

import android.view.View;
import android.view.View.OnClickListener;

class RepairCountAreaAllListener implements OnClickListener {
	RepairCountActivity activity;

	RepairCountAreaAllListener(RepairCountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View paramView) {
		activity.dialog.dismiss();
		activity.communityText.setText("全部小区");
		activity.allEstates = true;
	}

}
