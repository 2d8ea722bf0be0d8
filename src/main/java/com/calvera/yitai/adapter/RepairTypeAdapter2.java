/*
 * Shows repair types from MessageInfo items as rows with a radio button and a label taken from
 * each item's content. Checked state lives in the public checkedStates map, keyed by position as a
 * String with Boolean values; outside code sets entries to true, and the next bind shows them.
 * Binding a position that has no true entry stores false for it, so the map gains an entry for
 * each position shown.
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

import com.calvera.yitai.model.MessageInfo;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitaiowner.R;

import java.util.HashMap;
import java.util.List;

public class RepairTypeAdapter2 extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    private List items;
    private int selectedIndex = 0;
    /**
     * Keys must be String positions such as "3"; an Integer key would never match. Values must be
     * Boolean, or the cast in getView throws.
     */
    public HashMap checkedStates = new HashMap();

    public RepairTypeAdapter2(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    public List getItems() {
        return items;
    }

    /**
     * Checks are keyed by position, not by item, so after a list swap the old checks stay on the
     * same indexes.
     */
    public void setItems(List items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RepairTypeHolder2 mViewHolder;
        if (convertView == null) {
            mViewHolder = new RepairTypeHolder2(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_dialog_repair_type, null);
            mViewHolder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.rl_item_list_dialog_repair_type_background);
            mViewHolder.checkBox = (RadioButton) convertView.findViewById(R.id.rb_item_list_dialog_repair_type_first);
            mViewHolder.nameText = (TextView) convertView.findViewById(R.id.tv_item_list_dialog_repair_type_content);
            // Runs once per inflated view, not on reuse.
            ScreenAdapter.scaleViewTree(mViewHolder.itemLayout);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (RepairTypeHolder2) convertView.getTag();
        }

        boolean res;
        // The null check comes first, so the cast is only applied to an entry that exists.
        // Example: with {"0": true}, row 0 is checked, while row 1 is unchecked and "1" is set to
        // false.
        if (checkedStates.get(String.valueOf(position)) != null
                && (Boolean) checkedStates.get(String.valueOf(position))) {
            res = true;
        } else {
            checkedStates.put(String.valueOf(position), false);
            res = false;
        }
        // Set on every bind, so a recycled row never shows the check from the position it held
        // before.
        mViewHolder.checkBox.setChecked(res);
        mViewHolder.nameText.setText(((MessageInfo) items.get(position)).getContent());

        return convertView;
    }


}
