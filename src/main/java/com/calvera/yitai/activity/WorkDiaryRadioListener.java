/*
 * Checked-change listener for the diary visibility radio buttons. On every change, for either
 * button and either state, it clears the selected state of publicButton and sets it on
 * privateButton. The checked state itself is left unchanged.
 */
package com.calvera.yitai.activity;

import android.widget.CompoundButton;
import android.widget.RadioButton;

class WorkDiaryRadioListener implements CompoundButton.OnCheckedChangeListener {
    final WorkDiaryActivity activity;
    private RadioButton publicButton;
    private RadioButton privateButton;

    public WorkDiaryRadioListener(WorkDiaryActivity activity, RadioButton publicButton, RadioButton privateButton) {
        this.activity = activity;
        this.publicButton = publicButton;
        this.privateButton = privateButton;
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        publicButton.setSelected(false);
        privateButton.setSelected(true);
    }
}
