/*
 * Binds repair order rows from ContentInfo items, keeping each row's views in a RepairOrdersHolder
 * stored as the view tag. Each bind chooses a type icon from the author field and builds an
 * address line, then shows type text, phone and the formatted update time. It then attaches a
 * RepairOrdersClickListener. The listener reads items, activity and type from this adapter when
 * clicked, so a later setType call also changes what rows already on screen send.
 */
package com.calvera.yitai.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvera.yitai.model.ContentInfo;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.view.MarqueeTextView;
import com.calvera.yitaiowner.R;

import java.util.List;

/**
 * List adapter for repair orders; items must hold ContentInfo. It keeps an Activity rather than a
 * Context because the click listener starts the detail screen for a result.
 */
public class RepairOrdersAdapter extends BaseAdapter {

    Activity activity;
    /**
     * Raw list whose elements are cast to ContentInfo here and in the click listener.
     */
    List items;

    /**
     * Not used for binding; it is only passed on to the detail screen as repairOrdersType.
     */
    String type;


    public RepairOrdersAdapter(Activity activity, List items) {

        this.activity = activity;
        this.items = items;
    }

    public List getItems() {
        return items;
    }
    /**
     * Does not refresh the list; only later clicks see the new value.
     */
    public void setType(String type){
        this.type =type;
    }

    /**
     * Only replaces the reference; the caller has to call notifyDataSetChanged.
     */
    public void setItems(List items) {
        this.items = items;
    }

    public String getType(){
        return type;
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
        RepairOrdersHolder mViewHolder;
        if (convertView == null) {
            mViewHolder = new RepairOrdersHolder(this);
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_list_repair_orders, null);
            mViewHolder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.rl_item_list_repair_order_background);
            mViewHolder.typeIcon = (ImageView) convertView.findViewById(R.id.iv_item_list_repair_orders_detail_icon);
            mViewHolder.originText = (MarqueeTextView) convertView.findViewById(R.id.tv_item_list_repair_orders_detail_origin);
            mViewHolder.typeText = (TextView) convertView.findViewById(R.id.tv_item_list_repair_orders_detail_type);
            mViewHolder.timeText = (TextView) convertView.findViewById(R.id.tv_item_list_repair_orders_detail_time);
            mViewHolder.mobileText = (TextView) convertView.findViewById(R.id.tv_item_list_repair_orders_detail_mobile);
            // Scaling runs only when a view is inflated, so recycled rows are not scaled twice.
            ScreenAdapter.scaleViewTree(mViewHolder.itemLayout);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (RepairOrdersHolder) convertView.getTag();
        }
        // An author of "o" gives the service icon; null or any other value gives the owner icon,
        // and both paths reset recycled rows.
        String orderType = ((ContentInfo)items.get(position)).getAuthor();
        if(orderType!=null&&orderType.equals("o")){
            mViewHolder.typeIcon.setBackgroundResource(R.drawable.bg_repair_count_service);
        }else{
            mViewHolder.typeIcon.setBackgroundResource(R.drawable.bg_repair_count_owner);
        }


        // The address is the source, then imageUrl with 栋, link with 单元, summary with 层, and
        // remark with no suffix; each is left out when null or "0". Example: "C", "1", "2", "0",
        // "302" gives "C1栋2单元302".
        StringBuilder builder = new StringBuilder();
        builder.append(((ContentInfo)items.get(position)).getSource());
        if(((ContentInfo)items.get(position)).getImageUrl()!=null&&!((ContentInfo)items.get(position)).getImageUrl().equals("0")){
            builder.append(((ContentInfo)items.get(position)).getImageUrl());
            builder.append("栋");
        }
        if(((ContentInfo)items.get(position)).getLink()!=null&&!((ContentInfo)items.get(position)).getLink().equals("0")){
            builder.append(((ContentInfo)items.get(position)).getLink());
            builder.append("单元");
        }
        if(((ContentInfo)items.get(position)).getSummary()!=null&&!((ContentInfo)items.get(position)).getSummary().equals("0")){
            builder.append(((ContentInfo)items.get(position)).getSummary());
            builder.append("层");
        }
        if(((ContentInfo)items.get(position)).getRemark()!=null&&!((ContentInfo)items.get(position)).getRemark().equals("0")){
            builder.append(((ContentInfo)items.get(position)).getRemark());
        }

        mViewHolder.originText.setText(builder.toString());

        // Publish time holds the repair type text and content holds the phone.
        mViewHolder.typeText.setText(((ContentInfo)items.get(position)).getPublishTime());
        mViewHolder.mobileText.setText(((ContentInfo)items.get(position)).getContent());
        // Same format style 2 as the repair history lists.
        mViewHolder.timeText.setText(AppUtil.formatTimestamp(((ContentInfo)items.get(position)).getUpdateTime(), 2));
        // Rows here get only a click listener, with no dial listener.
        mViewHolder.itemLayout.setOnClickListener(new RepairOrdersClickListener(this,position));
        
        return convertView;
    }

}
