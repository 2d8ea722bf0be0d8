/*
 * Lists NameHolder items as rows with a radio button and a name. A row is checked when its
 * position key maps to true in the public checkStates map. getView only reads and seeds that map
 * and sets no click listener. Which rows show as checked therefore depends only on what
 * checkStates holds when the list binds.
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

import com.calvera.yitai.model.NameHolder;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitaiowner.R;

import java.util.HashMap;
import java.util.List;

public class RepairTypeAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private int selected = 0;
    private Context context;
    private List items;
    /**
     * Keys are positions written as strings, such as "3". Values are cast to boolean when read, so
     * any value that is not a Boolean throws ClassCastException.
     */
    public HashMap checkStates = new HashMap();

    public RepairTypeAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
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
        RepairTypeHolder holder;
        if (v == null) {
            holder = new RepairTypeHolder(this);
            v = LayoutInflater.from(context).inflate(R.layout.item_list_dialog_repair_type, null);
            holder.background = (RelativeLayout) v.findViewById(R.id.rl_item_list_dialog_repair_type_background);
            holder.radioButton = (RadioButton) v.findViewById(R.id.rb_item_list_dialog_repair_type_first);
            holder.content = (TextView) v.findViewById(R.id.tv_item_list_dialog_repair_type_content);
            ScreenAdapter.scaleViewTree(holder.background);

            v.setTag(holder);
        } else {
            holder = (RepairTypeHolder) v.getTag();
        }

        boolean state;
        // Missing and false both mean unchecked, and the else branch stores false so the key
        // exists afterwards. setChecked runs on every bind, because a reused row may still show
        // the check of the position it held before.
        if (checkStates.get(String.valueOf(position)) != null && (boolean) checkStates.get(String.valueOf(position))) {
            state = true;
        } else {
            checkStates.put(String.valueOf(position), false);
            state = false;
        }
        holder.radioButton.setChecked(state);

        holder.content.setText(((NameHolder) this.items.get(position)).getName());
        return v;
    }
}
