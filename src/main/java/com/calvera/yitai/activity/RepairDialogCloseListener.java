/*
 * Click handler that dismisses whatever dialog RepairActivity holds in its dialog field at the
 * time of the click.
 */
package com.calvera.yitai.activity;

import android.view.View;
import android.view.View.OnClickListener;

class RepairDialogCloseListener implements OnClickListener {
	RepairActivity activity;
	RepairDialogCloseListener(RepairActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View paramView) {
		activity.dialog.dismiss();
	}

}
