/*
 * Confirm click: with a callback set it only calls onConfirm and leaves dismissing to that
 * callback; without one it just dismisses.
 */
package com.calvera.yitai.view;

import android.view.View;

class BaseDialogConfirmListener implements View.OnClickListener{
	final BaseDialog owner;
	
	BaseDialogConfirmListener(BaseDialog owner){
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		if(owner.callback != null){
			owner.callback.onConfirm();
		}else{
			owner.dismiss();
		}
	}
}
