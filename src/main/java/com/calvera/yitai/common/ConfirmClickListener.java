/*
 * Handles a dialog's left-hand button: it dismisses the dialog unless disableDismiss is set, then
 * runs the confirm callback if one was given, which lets the settings prompt stay open after
 * opening settings.
 */
package com.calvera.yitai.common;

import android.app.AlertDialog;
import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {
	final boolean disableDismiss;
	final ConfirmCallback callback;
	final AlertDialog dialog;

	ConfirmClickListener(boolean disableDismiss, AlertDialog dialog,
			ConfirmCallback callback) {
		this.disableDismiss = disableDismiss;
		this.dialog = dialog;
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		if (!disableDismiss) {
			dialog.dismiss();
		}
		if (callback != null) {
			callback.onConfirm();
		}
	}
}
