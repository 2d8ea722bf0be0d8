/*
 * Fills the rows of a repair-history list from ProductInfo items. A row layout is inflated only
 * when no recycled view is offered, and its child views are kept in a RepairHistoryHolder2 stored
 * as the view's tag. Each bind sets the status icon, a dispatch number, an address line and
 * contact text, then attaches a new click listener and a new dial listener holding this adapter
 * and the row position. Those listeners read items and context from this adapter's package fields,
 * and the click listener writes id, phone and name back into them, so these fields hold whatever
 * the last clicked row put there. Every item must be a ProductInfo, or the casts throw
 * ClassCastException.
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

import com.calvera.yitai.model.ProductInfo;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitaiowner.R;

import java.util.List;

public class RepairHistoryAdapter2 extends BaseAdapter {
    /**
     * Raw list whose elements are cast to ProductInfo; listeners look items up here by position
     * when clicked, so a list swapped in through setItems changes what existing listeners read.
     */
    List items;
    /**
     * Overwritten on every getView call, so it holds the last row bound, not a selected row; each
     * click listener gets its own copy through its constructor.
     */
    private String repairType;
    /**
     * Set by RepairHistoryClickListener2.onClick just before it builds the detail intent, together
     * with repairerPhone and repairerName.
     */
    String repairId;
    String repairerPhone;
    String repairerName;
    Context context;

    public RepairHistoryAdapter2(Context context, List items) {

        this.context = context;
        this.items = items;
    }

    public List getItems() {
        return items;
    }

    /**
     * Only swaps the reference; nothing here calls notifyDataSetChanged, so the caller must do
     * that for the list to redraw.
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
        // The position doubles as the id, so ids are not stable when the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RepairHistoryHolder2 mViewHolder;
        if (convertView == null) {
            mViewHolder = new RepairHistoryHolder2(this);
            // The row is inflated with a null parent, so it is not attached to the list at this
            // point.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_repair_history, null);
            mViewHolder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.rl_item_list_repair_history);
            mViewHolder.dispatchNumText = (TextView) convertView.findViewById(R.id.tv_item_list_repair_history_dispatch_num);
            mViewHolder.houseResourceText = (TextView) convertView.findViewById(R.id.tv_item_list_repair_history_house_resource);
            mViewHolder.repairTypeText = (TextView) convertView.findViewById(R.id.tv_item_list_repair_history_repair_type);
            mViewHolder.describeText = (TextView) convertView.findViewById(R.id.tv_item_list_repair_history_repair_describle);
            mViewHolder.mobileText = (TextView) convertView.findViewById(R.id.tv_item_list_repair_history_mobile);

            mViewHolder.timeText = (TextView) convertView.findViewById(R.id.tv_item_list_repair_history_time);
            // Scaling runs only inside the inflate branch, so a recycled row is never scaled a
            // second time.
            ScreenAdapter.scaleViewTree(mViewHolder.itemLayout);

            mViewHolder.callIcon = (ImageView) convertView.findViewById(R.id.iv_item_list_repair_history_call);
            mViewHolder.statusIcon = (ImageView) convertView.findViewById(R.id.iv_item_list_repair_history_dispatch_status);
            // Storing the holder as the tag lets the else branch reuse the views without calling
            // findViewById again.
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (RepairHistoryHolder2) convertView.getTag();
        }
        // A status of "1" shows the open icon; null or any other value shows the add icon. Both
        // branches set the background, so a recycled row never keeps the previous row's icon.
        String isView = ((ProductInfo) items.get(position)).getStatus();
        if (isView != null && isView.equals("1")) {
            mViewHolder.statusIcon.setBackgroundResource(R.drawable.icon_orders_open);
        } else {
            mViewHolder.statusIcon.setBackgroundResource(R.drawable.icon_orders_add);
        }

        String id = ((ProductInfo) items.get(position)).getName();
        // The time must be unix seconds, or formatChineseDateTime throws; the number takes its year.
        String year = AppUtil.formatChineseDateTime(((ProductInfo) items.get(position)).getImage()).substring(0,4);


        // If the formatted date begins with 2016 and the name is "123", the row shows
        // "GGWX2016123".
        mViewHolder.dispatchNumText.setText("GGWX"+year+id);

        // The address is the brand, then category with 栋, type with 单元 and unit with 层; a part
        // that is null or "0" is left out together with its suffix. Example: brand "A", category
        // "3", type "0", unit "5" gives "A3栋5层".
        StringBuilder buffer = new StringBuilder();
        buffer.append(((ProductInfo) items.get(position)).getBrand());
        if(((ProductInfo) items.get(position)).getCategory()!=null&&!((ProductInfo) items.get(position)).getCategory().equals("0")){
            buffer.append(((ProductInfo) items.get(position)).getCategory());
            buffer.append("栋");
        }

        if(((ProductInfo) items.get(position)).getType()!=null&&!((ProductInfo) items.get(position)).getType().equals("0")){
            buffer.append(((ProductInfo) items.get(position)).getType());
            buffer.append("单元");
        }
        if(((ProductInfo) items.get(position)).getUnit()!=null&&!((ProductInfo) items.get(position)).getUnit().equals("0")){
            buffer.append(((ProductInfo) items.get(position)).getUnit());
            buffer.append("层");
        }




        mViewHolder.houseResourceText.setText(buffer.toString());
        // Original price goes into the repair type view, stock into the description and price into
        // the mobile view; the dial listener reads that same price field as the number.
        mViewHolder.repairTypeText.setText(((ProductInfo) items.get(position)).getOriginalPrice());
        mViewHolder.describeText.setText(((ProductInfo) items.get(position)).getStock());
        mViewHolder.mobileText.setText(((ProductInfo) items.get(position)).getPrice());
        // The same image field that gave the year is shown here as a time with format style 2.
        mViewHolder.timeText.setText(AppUtil.formatTimestamp(((ProductInfo) items.get(position)).getImage(), 2));
        repairType = ((ProductInfo) items.get(position)).getOriginalPrice();
        // New listeners are made on every bind, so a recycled row always carries its current
        // position rather than the one it was first inflated for.
        mViewHolder.itemLayout.setOnClickListener(new RepairHistoryClickListener2(this,repairType, position));
        mViewHolder.callIcon.setOnClickListener(new RepairHistoryDialListener2(this,position));
        return convertView;
    }


}
