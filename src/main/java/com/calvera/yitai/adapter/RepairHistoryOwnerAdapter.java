package com.calvera.yitai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvera.yitai.model.RepairHistory;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitaiowner.R;

import java.util.List;

/**
 * List adapter for the owner's own repair records. Every element of items must be a RepairHistory,
 * because getView and the listeners cast it without checking.
 */
public class RepairHistoryOwnerAdapter extends BaseAdapter {
    List items;

    String className;
    String repairId;
    Context context;

    public RepairHistoryOwnerAdapter(Context context, List items, int isOwnerRepair) {

        this.context = context;
        this.items = items;
    }

    public List getItems() {
        return items;
    }

    /**
     * Only swaps the reference. Call notifyDataSetChanged afterwards so the list redraws.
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
        // The id is the row index, so it does not stay with a record when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RepairHistoryOwnerHolder mViewHolder;
        // Views are looked up and scaled only when a row is first inflated. Reused rows take them
        // from the tag, so scaling never runs twice on one tree.
        if (convertView == null) {
            mViewHolder = new RepairHistoryOwnerHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_repair_history, null);
            mViewHolder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.rl_item_list_repair_history);
            mViewHolder.dispatchNumText = (TextView) convertView.findViewById(R.id.tv_item_list_repair_history_dispatch_num);
            mViewHolder.houseResourceText = (TextView) convertView.findViewById(R.id.tv_item_list_repair_history_house_resource);
            mViewHolder.repairTypeText = (TextView) convertView.findViewById(R.id.tv_item_list_repair_history_repair_type);
            mViewHolder.describeText = (TextView) convertView.findViewById(R.id.tv_item_list_repair_history_repair_describle);
            mViewHolder.mobileText = (TextView) convertView.findViewById(R.id.tv_item_list_repair_history_mobile);
            mViewHolder.callIcon = (ImageView) convertView.findViewById(R.id.iv_item_list_repair_history_call);
            mViewHolder.timeText = (TextView) convertView.findViewById(R.id.tv_item_list_repair_history_time);
            mViewHolder.statusIcon = (ImageView) convertView.findViewById(R.id.iv_item_list_repair_history_dispatch_status);
            ScreenAdapter.scaleViewTree(mViewHolder.itemLayout);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (RepairHistoryOwnerHolder) convertView.getTag();
        }

        String isView = ((RepairHistory) items.get(position)).getViewStatus();
        // Only a view status of "1" shows the open icon; null or any other value shows the add
        // icon. Both branches set it because a reused row still holds the previous row's icon.
        if (isView != null && isView.equals("1")) {
            mViewHolder.statusIcon.setBackgroundResource(R.drawable.icon_orders_open);
        } else {
            mViewHolder.statusIcon.setBackgroundResource(R.drawable.icon_orders_add);
        }
        String id = ((RepairHistory) items.get(position)).getId();
        // getTime must be non-null and at least four characters long, or substring throws.
        String date = ((RepairHistory) items.get(position)).getTime().substring(0,4);


        // The number is "WX", then the first four characters of the time, then the id. For
        // example, time "1473..." and id "35" give "WX147335".
        mViewHolder.dispatchNumText.setText("WX"+date+id);
        StringBuilder buffer = new StringBuilder();
        buffer.append(((RepairHistory) items.get(position)).getEstateName());
        // Building, unit and floor are each left out when null or "0". For example, building "3",
        // unit "0", floor "5" and room "502" give the estate name followed by "3栋5层502".
        if(((RepairHistory) items.get(position)).getBuilding()!=null&&!((RepairHistory) items.get(position)).getBuilding().equals("0")){
            buffer.append(((RepairHistory) items.get(position)).getBuilding());
            buffer.append("栋");
        }

        if(((RepairHistory) items.get(position)).getUnit()!=null&&!((RepairHistory) items.get(position)).getUnit().equals("0")){
            buffer.append(((RepairHistory) items.get(position)).getUnit());
            buffer.append("单元");
        }
        if(((RepairHistory) items.get(position)).getFloor()!=null&&!((RepairHistory) items.get(position)).getFloor().equals("0")){
            buffer.append(((RepairHistory) items.get(position)).getFloor());
            buffer.append("层");
        }

        // The room is appended with no null or "0" check.
        buffer.append(((RepairHistory) items.get(position)).getRoom());


        mViewHolder.houseResourceText.setText(buffer.toString());

        mViewHolder.repairTypeText.setText(((RepairHistory) items.get(position)).getClassName());
        mViewHolder.describeText.setText(((RepairHistory) items.get(position)).getDescription());
        mViewHolder.mobileText.setText(((RepairHistory) items.get(position)).getPhone());
        mViewHolder.timeText.setText(AppUtil.formatTimestamp(((RepairHistory) items.get(position)).getTime(), 2));
        // New listeners are set on every bind so a reused row never acts on the record it showed
        // before.
        mViewHolder.itemLayout.setOnClickListener(new RepairHistoryOwnerClickListener(this,position));
        mViewHolder.callIcon.setOnClickListener(new RepairHistoryOwnerDialListener(this,position));

        return convertView;
    }


}
