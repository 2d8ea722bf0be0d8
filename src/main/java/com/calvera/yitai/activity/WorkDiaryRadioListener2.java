/*
 * Check-change listener that sets the public button selected and the private button unselected,
 * changing selected state rather than checked state.
 */
package com.calvera.yitai.activity;

import android.widget.CompoundButton;
import android.widget.RadioButton;

class WorkDiaryRadioListener2 implements CompoundButton.OnCheckedChangeListener {
	final WorkDiaryActivity activity;
	private RadioButton publicButton;
	private RadioButton privateButton;
	
	public WorkDiaryRadioListener2(WorkDiaryActivity activity, RadioButton publicButton, RadioButton privateButton) {
		this.activity = activity;
		this.publicButton = publicButton;
		this.privateButton = privateButton;
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
		publicButton.setSelected(true);
		privateButton.setSelected(false);
	}
}
