/*
 * Binds owner repair-history rows from ArticleInfo items into the same row layout as
 * RepairHistoryAdapter2, keeping the views in a RepairHistoryOwnerHolder stored as the view tag.
 * Each bind sets the status icon, a dispatch number with the WX prefix, an address line, repair
 * type, description, phone and time. It also attaches a new click listener and a new dial listener
 * that read items and context from this adapter by position. The click listener writes repairId
 * and repairType back into this adapter, so those fields hold the last clicked row's values.
 */
package com.calvera.yitai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvera.yitai.model.ArticleInfo;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitaiowner.R;

import java.util.List;

public class RepairHistoryOwnerAdapter extends BaseAdapter {
    /**
     * Raw list whose elements are cast to ArticleInfo wherever they are read, here and in both
     * listeners.
     */
    List items;

    /**
     * Written only by RepairHistoryOwnerClickListener; binding does not touch it.
     */
    String repairType;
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
     * Only replaces the reference; the caller has to call notifyDataSetChanged for the list to
     * redraw.
     */
    public void setItems(List items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list throws here, and an empty list shows no rows.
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
        RepairHistoryOwnerHolder mViewHolder;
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
            // Scaling runs after all lookups and only for a newly inflated view, so recycled rows
            // are not scaled twice.
            ScreenAdapter.scaleViewTree(mViewHolder.itemLayout);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (RepairHistoryOwnerHolder) convertView.getTag();
        }

        // The remark field chooses the icon: "1" gives open, anything else including null gives
        // add. Both paths set it, so recycled rows are reset.
        String isView = ((ArticleInfo) items.get(position)).getRemark();
        if (isView != null && isView.equals("1")) {
            mViewHolder.statusIcon.setBackgroundResource(R.drawable.icon_orders_open);
        } else {
            mViewHolder.statusIcon.setBackgroundResource(R.drawable.icon_orders_add);
        }
        String id = ((ArticleInfo) items.get(position)).getTitle();
        // The time must be unix seconds, or formatChineseDateTime throws; the number takes its year.
        String year = AppUtil.formatChineseDateTime(((ArticleInfo) items.get(position)).getPhoto()).substring(0,4);


        // Example: if the formatted date begins with 2017 and the title is "88", the row shows
        // "WX201788".
        mViewHolder.dispatchNumText.setText("WX"+year+id);
        // The address is the author, then source with 栋, publish time with 单元 and summary with 层,
        // each left out with its suffix when null or "0". Example: author "B", source "2", publish
        // time "1", summary "0", cover "301" gives "B2栋1单元301".
        StringBuilder buffer = new StringBuilder();
        buffer.append(((ArticleInfo) items.get(position)).getAuthor());
        if(((ArticleInfo) items.get(position)).getSource()!=null&&!((ArticleInfo) items.get(position)).getSource().equals("0")){
            buffer.append(((ArticleInfo) items.get(position)).getSource());
            buffer.append("栋");
        }

        if(((ArticleInfo) items.get(position)).getPublishTime()!=null&&!((ArticleInfo) items.get(position)).getPublishTime().equals("0")){
            buffer.append(((ArticleInfo) items.get(position)).getPublishTime());
            buffer.append("单元");
        }
        if(((ArticleInfo) items.get(position)).getSummary()!=null&&!((ArticleInfo) items.get(position)).getSummary().equals("0")){
            buffer.append(((ArticleInfo) items.get(position)).getSummary());
            buffer.append("层");
        }

        // The cover is appended without the null and "0" check used for the parts above.
        buffer.append(((ArticleInfo) items.get(position)).getCover());


        mViewHolder.houseResourceText.setText(buffer.toString());

        // Category is shown as the repair type and the link as the description; the tag shown next
        // is also the number both listeners send or dial.
        mViewHolder.repairTypeText.setText(((ArticleInfo) items.get(position)).getCategory());
        mViewHolder.describeText.setText(((ArticleInfo) items.get(position)).getLink());
        mViewHolder.mobileText.setText(((ArticleInfo) items.get(position)).getTag());
        mViewHolder.timeText.setText(AppUtil.formatTimestamp(((ArticleInfo) items.get(position)).getPhoto(), 2));
        // New listeners are made on each bind, so a recycled row always carries its current
        // position.
        mViewHolder.itemLayout.setOnClickListener(new RepairHistoryOwnerClickListener(this,position));
        mViewHolder.callIcon.setOnClickListener(new RepairHistoryOwnerDialListener(this,position));

        return convertView;
    }


}
