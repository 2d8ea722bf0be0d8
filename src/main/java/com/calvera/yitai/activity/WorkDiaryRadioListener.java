package com.calvera.yitai.activity;

import android.widget.CompoundButton;
import android.widget.RadioButton;

class WorkDiaryRadioListener implements CompoundButton.OnCheckedChangeListener {
    final WorkDiaryActivity activity;
    private RadioButton fb;
    private RadioButton sb;

    public WorkDiaryRadioListener(WorkDiaryActivity activity, RadioButton firstButton, RadioButton secondButton) {
        this.activity = activity;
        this.fb = firstButton;
        this.sb = secondButton;
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fb.setSelected(false);
        sb.setSelected(true);
    }
}
