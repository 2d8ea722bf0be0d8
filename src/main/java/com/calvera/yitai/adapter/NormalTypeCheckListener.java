/*
 * Stores a row's checkbox state in RepairNormalTypeAdapter.checked at the bound position, which
 * getView reads to restore the box on rebind.
 */
package com.calvera.yitai.adapter;

import android.widget.CompoundButton;

class NormalTypeCheckListener implements CompoundButton.OnCheckedChangeListener {
    private int position;
    final RepairNormalTypeAdapter owner;

    public NormalTypeCheckListener(RepairNormalTypeAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both branches set the box to the state it already has, so the value stored below equals
        // isChecked.
        if (isChecked)
            buttonView.setChecked(true);
        else {
            buttonView.setChecked(false);
        }
        this.owner.checked.set(this.position,
                buttonView.isChecked());
    }
}
