/*
 * Calls ConfirmDialog's callback onConfirm, then dismisses; there is no null check, so the
 * callback must be set beforehand.
 */
package com.calvera.yitai.view;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener{
	final ConfirmDialog owner;
	
	ConfirmClickListener(ConfirmDialog owner){
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.callback.onConfirm();
		owner.dismiss();
	}
}
