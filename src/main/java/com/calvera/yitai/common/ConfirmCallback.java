/*
 * Callback run when a dialog's left-hand confirm button is clicked.
 */
package com.calvera.yitai.common;

public interface ConfirmCallback {
	public void onConfirm();
}
