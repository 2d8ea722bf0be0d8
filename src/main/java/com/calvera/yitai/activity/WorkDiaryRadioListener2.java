package com.calvera.yitai.activity;

import android.widget.CompoundButton;
import android.widget.RadioButton;

class WorkDiaryRadioListener2 implements CompoundButton.OnCheckedChangeListener {
	final WorkDiaryActivity activity;
	private RadioButton yesButton;
	private RadioButton noButton;
	
	public WorkDiaryRadioListener2(WorkDiaryActivity activity, RadioButton yesButton, RadioButton noButton) {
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
