/*
 * ViewClickCallback bound to RepairActivity; its onViewClick body is empty, so clicks routed here
 * have no effect.
 */
package com.calvera.yitai.activity;

import android.view.View;

import com.calvera.yitai.view.ViewClickCallback;

class RepairDialogClickListener implements ViewClickCallback {
	RepairActivity activity;

	RepairDialogClickListener(RepairActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onViewClick(View v) {

	}

}
