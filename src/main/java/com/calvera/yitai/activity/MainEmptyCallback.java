/*
 * Confirm callback bound to MainActivity whose onConfirm runs no code, so confirming has no side
 * effect here.
 */
package com.calvera.yitai.activity;

import com.calvera.yitai.common.ConfirmCallback;

class MainEmptyCallback implements ConfirmCallback {
	final MainActivity activity;

	MainEmptyCallback(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onConfirm() {

	}
}
