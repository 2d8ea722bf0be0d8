/*
 * Handles a dialog's right-hand button: it dismisses the dialog first, then runs the cancel
 * callback if one was given.
 */
package com.calvera.yitai.common;

import android.app.AlertDialog;
import android.view.View;

final class CancelClickListener implements View.OnClickListener {
	final AlertDialog dialog;
	final CancelCallback callback;

	CancelClickListener(AlertDialog dialog, CancelCallback callback) {
		this.dialog = dialog;
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		if (callback != null) {
			callback.onCancel();
		}
	}
}
