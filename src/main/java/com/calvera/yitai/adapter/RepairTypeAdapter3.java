/*
 * Shows TextHolder entries as radio-button rows. Each row's checked state is kept in the public
 * map checkedStates, keyed by position as a String, with Boolean values. getView only reads and
 * fills this map and attaches no listener to the button, so a row shows checked only when the map
 * holds a non-false value for its key.
 */
package com.calvera.yitai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvera.yitaiowner.R;

import com.calvera.yitai.model.TextHolder;
import com.calvera.yitai.screen.ScreenAdapter;

import java.util.HashMap;
import java.util.List;

public class RepairTypeAdapter3 extends BaseAdapter {
    private Context context;
    private List items;
    private LayoutInflater inflater;
    private int lastIndex = 0;
    /**
     * Keys are String forms of positions, such as "3" for row 3. An Integer key would not be found
     * by getView.
     */
    public HashMap checkedStates = new HashMap();

    public List getItems() {
        return this.items;
    }

    public void setItems(List items) {
        this.items = items;
    }

    public RepairTypeAdapter3(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RepairTypeHolder3 holder;
        if (convertView == null) {
            holder = new RepairTypeHolder3(this);
            convertView = LayoutInflater.from(this.context).inflate(
                    R.layout.item_list_dialog_repair_type, null);

            holder.background = ((RelativeLayout) convertView
                    .findViewById(R.id.rl_item_list_dialog_repair_type_background));
            holder.radioButton = ((RadioButton) convertView
                    .findViewById(R.id.rb_item_list_dialog_repair_type_first));

            holder.content = ((TextView) convertView
                    .findViewById(R.id.tv_item_list_dialog_repair_type_content));

            ScreenAdapter.scaleViewTree(holder.background);
            convertView.setTag(holder);
        } else {
            holder = (RepairTypeHolder3) convertView.getTag();
        }
        boolean res = false;
        // A missing key and false both mean unchecked. A missing key is filled with false, so
        // every row that has been bound has an entry. Any other value, such as Boolean.TRUE,
        // checks the button.
        if ((this.checkedStates.get(String.valueOf(position)) == null)
                || (this.checkedStates.get(String.valueOf(position))
                        .equals(Boolean.valueOf(false)))) {
            this.checkedStates.put(String.valueOf(position), Boolean.valueOf(false));
            res = false;
        } else {
            res = true;
        }
        // Set on every bind so a recycled button does not keep the previous row's state.
        holder.radioButton.setChecked(res);
        holder.content.setText(((TextHolder) this.items.get(position)).getText());
        return convertView;
    }
}
