/*
 * Caches a row's background, radio button and text views, stored as the tag by
 * RepairTypeAdapter3.getView.
 */
package com.calvera.yitai.adapter;

import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

class RepairTypeHolder3 {
    RelativeLayout background;
    RadioButton radioButton;
    TextView content;
    final RepairTypeAdapter3 owner;

    RepairTypeHolder3(RepairTypeAdapter3 owner) {
        this.owner = owner;
    }
}
