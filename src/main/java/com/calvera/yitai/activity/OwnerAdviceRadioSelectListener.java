package com.calvera.yitai.activity;

import android.widget.CompoundButton;
import android.widget.RadioButton;

class OwnerAdviceRadioSelectListener implements CompoundButton.OnCheckedChangeListener {
	final OwnerAdviceActivity activity;
	private RadioButton yesButton;
	private RadioButton noButton;

	public OwnerAdviceRadioSelectListener(OwnerAdviceActivity activity, RadioButton yesButton, RadioButton noButton) {
		this.activity = activity;
		this.yesButton = yesButton;
		this.noButton = noButton;
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
		yesButton.setSelected(true);
		noButton.setSelected(false);
	}
}
