/*
 * Closes the delete confirmation dialog without deleting, reaching the shared dialog through the
 * owning listener's adapter.
 */
package com.calvera.yitai.adapter;

import android.view.View;

class CancelDeleteListener implements android.view.View.OnClickListener {

	final DeleteDialogListener listener;

	CancelDeleteListener(DeleteDialogListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		listener.adapter.dialog.dismiss();
	}

}
