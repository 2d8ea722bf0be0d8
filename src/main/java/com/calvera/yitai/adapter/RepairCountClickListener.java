/*
 * Handles a click on one RepairCountAdapter radio button. It records the button's checked state in
 * checkedList, makes that position the only true entry in checkStates, and asks the list to
 * rebind.
 */
package com.calvera.yitai.adapter;

import android.view.View;
import android.widget.RadioButton;

class RepairCountClickListener implements View.OnClickListener {

    final RepairCountAdapter adapter;
    private int position;
    private RadioButton radioButton;

    public RepairCountClickListener(RepairCountAdapter adapter, int position, RadioButton radioButton) {
        this.adapter = adapter;
        this.position = position;
        this.radioButton = radioButton;
    }

    @Override
    public void onClick(View v) {
        RadioButton radioButton = (RadioButton) v;
        adapter.checkedList.set(position, radioButton.isChecked());

        // Clear every other entry so only one stays checked
        for (Object key : adapter.checkStates.keySet()) {
            adapter.checkStates.put(key, false);
        }

        // this.radioButton is the view this listener was set on, so it is the same view as v. A
        // clicked RadioButton stays checked, so this stores true.
        adapter.checkStates.put(String.valueOf(position), this.radioButton.isChecked());
        // Rebinding makes getView reapply checkStates, which unchecks every other visible row.
        adapter.notifyDataSetChanged();
    }
}
