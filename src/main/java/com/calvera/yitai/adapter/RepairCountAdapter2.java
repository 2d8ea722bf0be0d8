/*
 * Shows UserInfo entries in the popup row layout, with each entry's getPhone text in the single
 * tab-name view. setItems only swaps the list reference and does not call notifyDataSetChanged, so
 * the caller has to call it for the change to show. Rows are recycled through RepairCountHolder2
 * instances stored as view tags.
 */
package com.calvera.yitai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvera.yitaiowner.R;

import com.calvera.yitai.model.UserInfo;
import com.calvera.yitai.screen.ScreenAdapter;

import java.util.ArrayList;

public class RepairCountAdapter2 extends BaseAdapter {
    private Context context;
    private ArrayList items;

    public RepairCountAdapter2(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    public ArrayList getItems() {
        return this.items;
    }

    public void setItems(ArrayList items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        // items must not be null, because its size is read directly.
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
        RepairCountHolder2 holder;
        // Lookup and scaling run only for a freshly inflated row. A recycled row reuses its holder
        // and only gets new text.
        if (convertView == null) {
            holder = new RepairCountHolder2(this);
            convertView = LayoutInflater.from(this.context).inflate(
                    R.layout.item_repair_count_pop, null);

            holder.background = ((RelativeLayout) convertView
                    .findViewById(R.id.rl_item_repair_count_pop_background));
            holder.tabName = ((TextView) convertView
                    .findViewById(R.id.tv_item_repair_count_pop_tab_name));
            ScreenAdapter.scaleViewTree(holder.background);
            convertView.setTag(holder);
        } else {
            holder = (RepairCountHolder2) convertView.getTag();
        }
        // The visible label is the entry's getPhone value.
        String tab_name = ((UserInfo) this.items.get(position)).getPhone();
        holder.tabName.setText(tab_name);
        return convertView;
    }
}
