/*
 * Caches the background and the six text views of one RepairServiceAdapter row, so a reused row
 * skips findViewById.
 */
package com.calvera.yitai.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

class RepairServiceHolder {
    RelativeLayout background;
    TextView name;
    TextView dispatch;
    TextView done;
    TextView doneRate;
    TextView time;
    TextView timeAverage;

    final RepairServiceAdapter adapter;

    RepairServiceHolder(RepairServiceAdapter adapter) {
        this.adapter = adapter;
    }
}
