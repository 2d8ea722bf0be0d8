/*
 * Receives the clicked row position after RepairCountPopup is dismissed.
 */
package com.calvera.yitai.view;

public interface RepairCountItemSelectCallback{
	
	public void onItemSelected(int position);
}
