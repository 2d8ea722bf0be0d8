/*
 * Caches the radio button, name text and background of one RepairTypeAdapter row for reuse.
 */
package com.calvera.yitai.adapter;

import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

class RepairTypeHolder {
    RadioButton radioButton;
    TextView content;
    RelativeLayout background;

    final RepairTypeAdapter adapter;

    RepairTypeHolder(RepairTypeAdapter adapter) {
        this.adapter = adapter;
    }
}
