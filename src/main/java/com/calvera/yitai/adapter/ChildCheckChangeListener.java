/*
 * Keeps a child row's checkbox state in the matching OptionInfo inside
 * RepairTypeExpandableAdapter's groups list, so getChildView can restore it when the row is bound
 * again. Each instance is fixed to one group and child index pair, given at construction.
 */
package com.calvera.yitai.adapter;

import android.widget.CompoundButton;

import com.calvera.yitai.model.ListingInfo;
import com.calvera.yitai.model.OptionInfo;

class ChildCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    private int groupPosition;
    private int childPosition;
    final RepairTypeExpandableAdapter owner;

    public ChildCheckChangeListener(RepairTypeExpandableAdapter owner,
                                    int groupPosition, int childPosition) {
        this.owner = owner;

        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked stores sortOrder 1 and selected true, and unchecked stores 0 and false.
        // getChildView decides the box state from sortOrder == 1 alone, so both fields have to
        // change together.
        if (isChecked) {
            ((OptionInfo) ((ListingInfo) this.owner.groups.get(this.groupPosition))
                    .getItems().get(this.childPosition)).sortOrder = 1;

            ((OptionInfo) ((ListingInfo) this.owner.groups.get(this.groupPosition))
                    .getItems().get(this.childPosition)).setSelected(true);
        } else {
            ((OptionInfo) ((ListingInfo) this.owner.groups.get(this.groupPosition))
                    .getItems().get(this.childPosition)).sortOrder = 0;

            ((OptionInfo) ((ListingInfo) this.owner.groups.get(this.groupPosition))
                    .getItems().get(this.childPosition)).setSelected(false);
        }
    }
}
