/*
 * Backs a list of DetailInfo rows in the same row layout as the property notice list. getView
 * binds name, email and an HTML-parsed address, and attaches a click listener that opens a detail
 * screen. Images inside the HTML are loaded through PropertyNoticeImageGetter2 while the text is
 * parsed. Row views are cached in a PropertyNoticeHolder2 kept as the row's tag.
 */
package com.calvera.yitai.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvera.yitai.model.DetailInfo;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitaiowner.R;

import java.util.List;

public class PropertyNoticeAdapter2 extends BaseAdapter {

    List items;
    Context context;

    public PropertyNoticeAdapter2(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    public List getItems() {
        return items;
    }

    /**
     * This replaces the list reference only. Call notifyDataSetChanged afterwards so that getCount
     * and the bound rows use the new list.
     */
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
        PropertyNoticeHolder2 holder;
        // New rows are inflated, looked up and scaled here. Reused rows only get their cached
        // holder back, so the scaling is never applied twice to one view.
        if (v == null) {
            holder = new PropertyNoticeHolder2(this);
            v = LayoutInflater.from(context).inflate(R.layout.item_list_property_notice, null);
            holder.background = (RelativeLayout) v.findViewById(R.id.rl_item_list_property_notice_background);
            holder.title = (TextView) v.findViewById(R.id.tv_item_list_property_notice_title);
            holder.time = (TextView) v.findViewById(R.id.tv_item_list_property_notice_time);
            holder.content = (TextView) v.findViewById(R.id.tv_item_list_property_notice_content);
            ScreenAdapter.scaleViewTree(holder.background);

            v.setTag(holder);
        } else {
            holder = (PropertyNoticeHolder2) v.getTag();
        }

        holder.title.setText(((DetailInfo) this.items.get(position)).getName());
        holder.time.setText(((DetailInfo) this.items.get(position)).getEmail());
        // The address string is HTML. Each image source in it is downloaded by the getter during
        // this call, before the row is returned.
        Spanned spannable = Html.fromHtml(((DetailInfo) this.items.get(position)).getAddress(), new PropertyNoticeImageGetter2(this), null);
        holder.content.setText(spannable);

        // A listener is created per bind, so a reused row opens the item now at this position, not
        // the item the row first showed.
        holder.background.setOnClickListener(new PropertyNoticeClickListener2(this, position));
        return v;
    }
}
