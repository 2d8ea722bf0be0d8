/*
 * Dismisses PersonalDataPopup when a finger lifts above the detail panel's top edge, both measured
 * in content-view coordinates; it returns true for every touch, consuming them all.
 */
package com.calvera.yitai.view;

import android.view.MotionEvent;
import android.view.View;

import com.calvera.yitaiowner.R;

class PersonalDataTouchListener implements View.OnTouchListener{
	final PersonalDataPopup popup;
	
	PersonalDataTouchListener(PersonalDataPopup popup){
		this.popup = popup;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int panelTop = popup.contentView.findViewById(
				R.id.ll_popwindow_personal_data_detail).getTop();
		int y = (int) event.getY();
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (y < panelTop) {
				popup.dismiss();
			}
		}
		return true;
	}
}
