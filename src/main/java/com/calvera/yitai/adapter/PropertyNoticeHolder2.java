/*
 * Caches the four views of one PropertyNoticeAdapter2 row, so a recycled row skips findViewById.
 */
package com.calvera.yitai.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

class PropertyNoticeHolder2 {
    RelativeLayout background;
    TextView title;
    TextView time;
    TextView content;

    final PropertyNoticeAdapter2 adapter;

    PropertyNoticeHolder2(PropertyNoticeAdapter2 adapter) {
        this.adapter = adapter;
    }
}
