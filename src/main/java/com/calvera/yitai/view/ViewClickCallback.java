/*
 * Receives the clicked view from InflatedDialog's onClick.
 */
package com.calvera.yitai.view;

import android.view.View;

public interface ViewClickCallback{
	
	public void onViewClick(View v);
	
}
