/*
 * Caches a group row's background and title views, kept as the row's tag by
 * RepairTypeExpandableAdapter.getGroupView.
 */
package com.calvera.yitai.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

class ExpandableGroupHolder {
    RelativeLayout background;
    TextView title;
    final RepairTypeExpandableAdapter owner;

    ExpandableGroupHolder(RepairTypeExpandableAdapter owner) {
        this.owner = owner;
    }
}
