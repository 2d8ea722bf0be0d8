/*
 * Consumes ACTION_MOVE so drags do not scroll the popup's list; other actions return false, so
 * taps still reach it as clicks.
 */
package com.calvera.yitai.view;

import android.view.MotionEvent;
import android.view.View;

class ListPopupTouchListener implements View.OnTouchListener{

	final ListPopupWindow popup;

	ListPopupTouchListener(ListPopupWindow popup) {
		this.popup = popup;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_MOVE:
			return true;
		default:
			return false;
		}
	}
}
