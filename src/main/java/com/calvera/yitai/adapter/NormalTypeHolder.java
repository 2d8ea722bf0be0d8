/*
 * Caches a row's background, checkbox and text views, stored as the tag by
 * RepairNormalTypeAdapter.getView.
 */
package com.calvera.yitai.adapter;

import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

class NormalTypeHolder {
    RelativeLayout background;
    CheckBox checkBox;
    TextView content;
    final RepairNormalTypeAdapter owner;

    NormalTypeHolder(RepairNormalTypeAdapter owner) {
        this.owner = owner;
    }
}
