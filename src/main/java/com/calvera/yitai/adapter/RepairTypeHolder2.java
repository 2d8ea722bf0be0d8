/*
 * Caches the row root, radio button and label of one RepairTypeAdapter2 row, so they are looked up
 * once per inflated view.
 */
package com.calvera.yitai.adapter;

import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

class RepairTypeHolder2 {
    RelativeLayout itemLayout;
    /**
     * A RadioButton despite its name, set from checkedStates on every bind.
     */
    RadioButton checkBox;
    TextView nameText;
    final RepairTypeAdapter2 adapter;

    RepairTypeHolder2(RepairTypeAdapter2 adapter){
        this.adapter = adapter;
    }
}
