/*
 * Click listener that keeps an owning adapter and a group and child position pair, but its onClick
 * body is empty, so a click has no effect.
 */
package com.calvera.yitai.adapter;

import android.view.View;

class ChildNoOpClickListener implements View.OnClickListener {
    private int groupPosition;
    private int childPosition;
    final RepairTypeExpandableAdapter owner;

    public ChildNoOpClickListener(RepairTypeExpandableAdapter owner,
                                  int groupPosition, int childPosition) {
        this.owner = owner;

        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onClick(View v) {
    }
}
