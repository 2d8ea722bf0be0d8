/*
 * Caches a row's background and tab-name views, stored as the tag by RepairCountAdapter2.getView.
 */
package com.calvera.yitai.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

class RepairCountHolder2 {
    RelativeLayout background;
    TextView tabName;
    final RepairCountAdapter2 owner;

    RepairCountHolder2(RepairCountAdapter2 owner) {
        this.owner = owner;
    }
}
