/*
 * Check-change listener that marks the opinion button selected and the suggest button unselected.
 * It changes only their selected state, which is separate from the checked state.
 */
package com.calvera.yitai.activity;

import android.widget.CompoundButton;
import android.widget.RadioButton;

class OwnerAdviceRadioListener implements CompoundButton.OnCheckedChangeListener {
	final OwnerAdviceActivity activity;
	private RadioButton suggestButton;
	private RadioButton opinionButton;
	
	public OwnerAdviceRadioListener(OwnerAdviceActivity activity, RadioButton suggestButton, RadioButton opinionButton) {
		this.activity = activity;
		this.suggestButton = suggestButton;
		this.opinionButton = opinionButton;
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
		suggestButton.setSelected(false);
		opinionButton.setSelected(true);
	}
}
