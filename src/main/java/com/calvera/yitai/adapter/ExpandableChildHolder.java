/*
 * Caches the background, text and checkbox views of one child row, stored as the view tag so
 * RepairTypeExpandableAdapter.getChildView looks them up only once per inflated view.
 */
package com.calvera.yitai.adapter;

import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

class ExpandableChildHolder {
    RelativeLayout background;
    TextView content;
    CheckBox checkBox;
    final RepairTypeExpandableAdapter owner;

    ExpandableChildHolder(RepairTypeExpandableAdapter owner) {
        this.owner = owner;
    }
}
