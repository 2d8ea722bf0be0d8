/*
 * Shows one RecordInfo per row as six text fields. Five are copied from the record, and the sixth,
 * the done rate, is computed from two of them. The rate uses getLocation as the dispatched count
 * and getReason as the done count, both parsed as integers. Rows have no listeners, and holder
 * views are looked up only when a row is first inflated.
 */
package com.calvera.yitai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvera.yitai.model.RecordInfo;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitaiowner.R;

import java.util.List;

public class RepairServiceAdapter extends BaseAdapter {

    private List items;
    private Context context;

    public RepairServiceAdapter(Context context, List items) {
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
    public View getView(int position, View v, ViewGroup parent) {
        RepairServiceHolder holder;
        if (v == null) {
            holder = new RepairServiceHolder(this);
            v = LayoutInflater.from(context).inflate(R.layout.item_list_repair_count_service, null);
            holder.background = (RelativeLayout) v.findViewById(R.id.rl_item_list_repair_count_service_background);
            holder.name = (TextView) v.findViewById(R.id.tv_item_list_repair_count_service_name);
            holder.dispatch = (TextView) v.findViewById(R.id.tv_item_list_repair_count_service_dispatch);
            holder.done = (TextView) v.findViewById(R.id.tv_item_list_repair_count_service_done);
            holder.doneRate = (TextView) v.findViewById(R.id.tv_item_list_repair_count_service_done_rate);
            holder.time = (TextView) v.findViewById(R.id.tv_item_list_repair_count_service_time);
            holder.timeAverage = (TextView) v.findViewById(R.id.tv_item_list_repair_count_service_time_average);
            ScreenAdapter.scaleViewTree(holder.background);

            v.setTag(holder);
        } else {
            holder = (RepairServiceHolder) v.getTag();
        }

        holder.name.setText(((RecordInfo) this.items.get(position)).getTime());
        holder.dispatch.setText(((RecordInfo) this.items.get(position)).getLocation());
        holder.done.setText(((RecordInfo) this.items.get(position)).getReason());
        // Both counts must be decimal integer strings. Anything else, including null, makes
        // parseInt throw NumberFormatException while the row is being bound.
        double dispatchNum = Integer.parseInt(((RecordInfo) this.items.get(position)).getLocation());
        double doneNum = Integer.parseInt(((RecordInfo) this.items.get(position)).getReason());
        // The division is done in double and the cast truncates. For example, 6 done of 8
        // dispatched gives 75, and 2 of 3 gives 66, not 67. A dispatch count of 0 raises no
        // exception: 0 over 0 is NaN, which casts to 0, and a positive count over 0 is Infinity,
        // which casts to Integer.MAX_VALUE.
        int doneRateTemp = (int) ((doneNum / dispatchNum) * 100);
        holder.doneRate.setText(doneRateTemp + "%");
        holder.time.setText(((RecordInfo) this.items.get(position)).getStatus());
        holder.timeAverage.setText(((RecordInfo) this.items.get(position)).getRemark());

        return v;
    }
}
