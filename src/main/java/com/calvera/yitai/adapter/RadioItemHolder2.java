/*
 * Caches a row's background, radio button and text views, together with the
 * RepairTypeDialogAdapter that created it.
 */
package com.calvera.yitai.adapter;

import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

class RadioItemHolder2 {
    RelativeLayout background;
    RadioButton radioButton;
    TextView content;
    final RepairTypeDialogAdapter owner;

    RadioItemHolder2(RepairTypeDialogAdapter owner) {
        this.owner = owner;
    }
}
