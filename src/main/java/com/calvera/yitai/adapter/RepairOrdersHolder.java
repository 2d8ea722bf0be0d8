/*
 * Keeps the views of one repair order row, so RepairOrdersAdapter finds them once when it inflates
 * a row and reuses them from the view tag.
 */
package com.calvera.yitai.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvera.yitai.view.MarqueeTextView;

class RepairOrdersHolder {
    RelativeLayout itemLayout;
    ImageView typeIcon;
    /**
     * Holds the address line built from source, building, unit, floor and remark.
     */
    MarqueeTextView originText;
    TextView typeText;
    TextView mobileText;
    TextView timeText;
    final RepairOrdersAdapter adapter;

    RepairOrdersHolder(RepairOrdersAdapter adapter){
        this.adapter = adapter;
    }
}
