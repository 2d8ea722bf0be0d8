/*
 * Caches the background, the five text views and the call icon of one RepairHistoryAdapter row, so
 * reuse skips findViewById.
 */
package com.calvera.yitai.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class RepairHistoryHolder {

    RelativeLayout background;
    TextView dispatchNum;
    TextView houseResource;
    TextView repairType;
    TextView repairDescription;
    TextView mobile;
    ImageView callIcon;

    final RepairHistoryAdapter adapter;

    RepairHistoryHolder(RepairHistoryAdapter adapter) {
        this.adapter = adapter;
    }
}
