/*
 * Confirms one estate: clears allEstates, shows selectedEstateName (set by the item click
 * listener) in the community label, and dismisses the dialog.
 */
package com.calvera.yitai.activity;

import android.view.View;
import android.view.View.OnClickListener;

class RepairCountAreaResetListener implements OnClickListener {
	RepairCountActivity activity;

	RepairCountAreaResetListener(RepairCountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View paramView) {
		activity.allEstates = false;
		activity.communityText.setText(activity.selectedEstateName);
		activity.dialog.dismiss();
	}

}
