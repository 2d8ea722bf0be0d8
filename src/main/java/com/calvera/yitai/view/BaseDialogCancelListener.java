/*
 * Cancel click for BaseDialog: dismisses the dialog first, then calls the callback's onCancel if
 * one is set.
 */
package com.calvera.yitai.view;

import android.view.View;

class BaseDialogCancelListener implements View.OnClickListener {
	final BaseDialog owner;
	
	BaseDialogCancelListener(BaseDialog owner){
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.dismiss();
		if(owner.callback != null){
			owner.callback.onCancel();
		}
	}
}
