/*
 * Receives confirm and cancel results from the dialog click listeners.
 */
package com.calvera.yitai.view;

public interface DialogCallback {

	public void onConfirm();
	
	public void onCancel();
	
}
