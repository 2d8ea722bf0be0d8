/*
 * Receives the clicked list position after ListPopupWindow is dismissed.
 */
package com.calvera.yitai.view;

public interface ListPopupItemSelectCallback{
	
	public void onItemSelected(int position);
}
