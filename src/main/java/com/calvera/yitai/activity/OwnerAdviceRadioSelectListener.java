/*
 * Mirror of OwnerAdviceRadioListener: on any check change it sets the suggest button selected and
 * the opinion button unselected. It touches only selected state, not checked state.
 */
package com.calvera.yitai.activity;

import android.widget.CompoundButton;
import android.widget.RadioButton;

class OwnerAdviceRadioSelectListener implements CompoundButton.OnCheckedChangeListener {
	final OwnerAdviceActivity activity;
	private RadioButton suggestButton;
	private RadioButton opinionButton;

	public OwnerAdviceRadioSelectListener(OwnerAdviceActivity activity, RadioButton suggestButton, RadioButton opinionButton) {
		this.activity = activity;
		this.suggestButton = suggestButton;
		this.opinionButton = opinionButton;
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
		suggestButton.setSelected(true);
		opinionButton.setSelected(false);
	}
}
