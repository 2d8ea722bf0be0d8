/*
 * Lists UserInfo items as rows with a radio button and a phone text, and tracks which row is
 * checked. Two public structures hold that state. checkStates maps a position string to a Boolean
 * and drives what getView shows. checkedList keeps one Boolean per item and is sized at
 * construction. RepairCountClickListener writes to both on each click and calls
 * notifyDataSetChanged, which rebinds every row from checkStates.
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

import com.calvera.yitai.model.UserInfo;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitaiowner.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RepairCountAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private int selected = 0;
    private Context context;
    private List items;
    public HashMap checkStates = new HashMap();
    public List checkedList;

    public RepairCountAdapter(Context context, List items) {
        this.context = context;
        this.items = items;

        // checkedList gets one false entry per item given here. setItems does not resize it, so a
        // click at a position past this size would throw in List.set.
        checkedList = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            checkedList.add(false);
        }
    }

    public List getItems() {
        return items;
    }

    public void setItems(List items) {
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
    public View getView(final int position, View v, ViewGroup parent) {
        RepairCountHolder holder;
        if (v == null) {
            holder = new RepairCountHolder(this);
            v = LayoutInflater.from(context).inflate(R.layout.item_list_dialog_repair_count, null);
            holder.background = (RelativeLayout) v.findViewById(R.id.rl_item_list_dialog_repair_count_background);
            holder.radioButton = (RadioButton) v.findViewById(R.id.rb_item_list_dialog_repair_count_first);
            holder.content = (TextView) v.findViewById(R.id.tv_item_list_dialog_repair_count_content);
            ScreenAdapter.scaleViewTree(holder.background);

            v.setTag(holder);
        } else {
            holder = (RepairCountHolder) v.getTag();
        }
        // Set on every bind, because a recycled row shows another position than the one it was made for.
        holder.radioButton.setOnClickListener(new RepairCountClickListener(this, position, holder.radioButton));

        // The row shows the item's getPhone value. The item must be a UserInfo, or the cast
        // throws.
        holder.content.setText(((UserInfo) this.items.get(position)).getPhone());

        boolean state;
        // A missing key and a false value both mean unchecked. The else branch also stores false,
        // so every row bound so far gets a key, and the click listener's reset loop then covers
        // it. For example, after rows 0 to 4 have been shown, the keys "0" to "4" exist.
        if (checkStates.get(String.valueOf(position)) != null && (boolean) checkStates.get(String.valueOf(position))) {
            state = true;
        } else {
            checkStates.put(String.valueOf(position), false);
            state = false;
        }
        // The checked state is set on every bind, because a reused row may still show the checked
        // state of the position it held before.
        holder.radioButton.setChecked(state);

        return v;
    }
}
