/*
 * Caches the four views of one PropertyAlertAdapter row, so a reused row skips findViewById.
 */
package com.calvera.yitai.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

class PropertyAlertHolder {
    RelativeLayout background;
    TextView title;
    TextView time;
    TextView content;

    final PropertyAlertAdapter adapter;

    PropertyAlertHolder(PropertyAlertAdapter adapter) {
        this.adapter = adapter;
    }
}
