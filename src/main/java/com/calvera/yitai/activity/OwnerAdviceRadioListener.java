package com.calvera.yitai.activity;

import android.widget.CompoundButton;
import android.widget.RadioButton;

class OwnerAdviceRadioListener implements CompoundButton.OnCheckedChangeListener {
	final OwnerAdviceActivity activity;
	private RadioButton noButton;
	private RadioButton yesButton;
	
	public OwnerAdviceRadioListener(OwnerAdviceActivity activity, RadioButton yesButton, RadioButton noButton) {
		this.activity = activity;
		this.noButton = yesButton;
		this.yesButton = noButton;
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
		noButton.setSelected(false);
		yesButton.setSelected(true);
	}
}
