/*
 * Holds the radio button and row background of one HouseResourceAdapter row, together with a
 * reference to that adapter.
 */
package com.calvera.yitai.adapter;

import android.widget.RadioButton;
import android.widget.RelativeLayout;

class RadioItemHolder {

    final HouseResourceAdapter adapter;
    RadioButton radioButton;
    RelativeLayout background;

    RadioItemHolder(HouseResourceAdapter adapter) {
        this.adapter = adapter;
    }
}
