/*
 * Caches the radio button, text and background of one RepairCountAdapter row for reuse.
 */
package com.calvera.yitai.adapter;

import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

class RepairCountHolder {
    RadioButton radioButton;
    TextView content;
    RelativeLayout background;

    final RepairCountAdapter adapter;

    RepairCountHolder(RepairCountAdapter adapter) {
        this.adapter = adapter;
    }
}
