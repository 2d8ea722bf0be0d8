/*
 * Cancel button handler for PersonalDataPopup: it only dismisses the popup, with no callback.
 */
package com.calvera.yitai.view;

import android.view.View;

class PersonalDataCancelListener implements View.OnClickListener{

	final PersonalDataPopup popup;
	
	PersonalDataCancelListener(PersonalDataPopup popup){
		this.popup = popup;
	}
	@Override
	public void onClick(View v) {
		popup.dismiss();
	}
}
