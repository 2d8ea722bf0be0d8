/*
 * Shows OptionInfo entries as checkbox rows labelled with getIconUrl. Each row's checked state
 * lives in the public list checked, matched to items by index and filled with false at
 * construction. NormalTypeCheckListener writes into that list and getView reads from it, so a row
 * keeps its state when its view is recycled.
 */
package com.calvera.yitai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvera.yitaiowner.R;

import com.calvera.yitai.model.OptionInfo;
import com.calvera.yitai.screen.ScreenAdapter;

import java.util.ArrayList;
import java.util.List;

public class RepairNormalTypeAdapter extends BaseAdapter {
    private Context context;
    private List items;
    /**
     * One Boolean per item, by index. Its size comes from items.size() at construction, and
     * setItems does not change it.
     */
    public List checked;
    private LayoutInflater inflater;
    private int lastIndex = 0;

    public List getItems() {
        return this.items;
    }

    public void setItems(List items) {
        this.items = items;
    }

    public RepairNormalTypeAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
        this.checked = new ArrayList();
        // With 3 items this adds false three times, so every position starts unchecked.
        for (int i = 0; i < items.size(); i++)
            this.checked.add(Boolean.valueOf(false));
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
        NormalTypeHolder holder;
        if (convertView == null) {
            holder = new NormalTypeHolder(this);
            convertView = LayoutInflater.from(this.context).inflate(
                    R.layout.item_list_dialog_repair_normal_type, null);

            holder.background = ((RelativeLayout) convertView
                    .findViewById(R.id.rl_item_list_dialog_repair_normal_type_background));
            holder.checkBox = ((CheckBox) convertView
                    .findViewById(R.id.cb_item_list_dialog_repair_normal_type_first));

            holder.content = ((TextView) convertView
                    .findViewById(R.id.tv_item_list_dialog_repair_normal_type_content));

            ScreenAdapter.scaleViewTree(holder.background);
            convertView.setTag(holder);
        } else {
            holder = (NormalTypeHolder) convertView.getTag();
        }
        holder.content.setText(((OptionInfo) this.items.get(position))
                .getIconUrl());
        // The old listener is removed first. A recycled box still carries the listener of the row
        // it showed before, and setChecked would call it and write this row's state into the old
        // row's slot.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(((Boolean) this.checked.get(position)).booleanValue());
        // Attached after the state is restored, bound to the current position.
        holder.checkBox.setOnCheckedChangeListener(new NormalTypeCheckListener(
                this, position));
        return convertView;
    }
}
