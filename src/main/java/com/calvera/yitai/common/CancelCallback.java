/*
 * Callback run after a dialog's cancel button has closed the dialog.
 */
package com.calvera.yitai.common;

public interface CancelCallback {
	public void onCancel();
}
