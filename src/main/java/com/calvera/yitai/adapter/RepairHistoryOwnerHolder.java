/*
 * Holds the views of one owner repair history row; RepairHistoryOwnerAdapter looks them up when it
 * inflates a row and gets them back from the view tag when the row is reused.
 */
package com.calvera.yitai.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class RepairHistoryOwnerHolder {
    /**
     * Row root that is scaled once and receives the click listener that opens the detail screen.
     */
    RelativeLayout itemLayout;
    ImageView statusIcon;
    TextView dispatchNumText;
    TextView houseResourceText;
    TextView repairTypeText;
    TextView describeText;
    TextView mobileText;
    /**
     * Receives the dial listener on every bind.
     */
    ImageView callIcon;
    TextView timeText;
    final RepairHistoryOwnerAdapter adapter;

    RepairHistoryOwnerHolder(RepairHistoryOwnerAdapter adapter){
        this.adapter = adapter;
    }

}
