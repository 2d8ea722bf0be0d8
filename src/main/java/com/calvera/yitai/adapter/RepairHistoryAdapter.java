/*
 * Binds ArticleInfo repair records to rows that show a dispatch number, a composed house address,
 * the repair type, a description and a phone. Each bind attaches two listeners. A row click goes
 * through RepairHistoryClickListener to a detail screen, and the call icon goes through
 * RepairHistoryDialListener to the dialer. The repairType, repairerName, repairId and
 * repairerPhone fields are not set here; the row click listener writes them just before it builds
 * its intent.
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
import com.calvera.yitaiowner.R;

import java.util.List;

public class RepairHistoryAdapter extends BaseAdapter {

    List items;
    /**
     * These hold the values of the most recently clicked row. RepairHistoryClickListener
     * overwrites them on each click.
     */
    String repairType;
    String repairerName;
    String repairId;
    String repairerPhone;

    Context context;

    public RepairHistoryAdapter(Context context, List items) {
        super();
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
        RepairHistoryHolder holder;
        if (v == null) {
            holder = new RepairHistoryHolder(this);

            v = LayoutInflater.from(context).inflate(R.layout.item_list_repair_history, null);
            holder.background = (RelativeLayout) v.findViewById(R.id.rl_item_list_repair_history);
            holder.dispatchNum = (TextView) v.findViewById(R.id.tv_item_list_repair_history_dispatch_num);
            holder.houseResource = (TextView) v.findViewById(R.id.tv_item_list_repair_history_house_resource);
            holder.repairType = (TextView) v.findViewById(R.id.tv_item_list_repair_history_repair_type);
            holder.repairDescription = (TextView) v.findViewById(R.id.tv_item_list_repair_history_repair_describle);
            holder.mobile = (TextView) v.findViewById(R.id.tv_item_list_repair_history_mobile);
            holder.callIcon = (ImageView) v.findViewById(R.id.iv_item_list_repair_history_call);
            // The scaling runs once per inflated row and is skipped when a row is reused.
            ScreenAdapter.scaleViewTree(holder.background);

            v.setTag(holder);
        } else {
            holder = (RepairHistoryHolder) v.getTag();
        }

        // Dispatch number example: a title of "0012" with a photo value starting "2301" shows
        // "WX23010012". getPhoto must return a non-null string of at least four characters, or
        // substring throws.
        String num = ((ArticleInfo) items.get(position)).getTitle();
        String building = ((ArticleInfo) items.get(position)).getPhoto().substring(0, 4);
        holder.dispatchNum.setText("WX" + building + num);

        String estate = ((ArticleInfo) items.get(position)).getAuthor();
        String block = ((ArticleInfo) items.get(position)).getSource();
        String unit = ((ArticleInfo) items.get(position)).getPublishTime();
        String floor = ((ArticleInfo) items.get(position)).getSummary();
        String room = ((ArticleInfo) items.get(position)).getCover();
        // The five values are joined with fixed characters after block, unit and floor. For
        // example, estate "A", block "3", unit "2", floor "5" and room "501" give "A3栋2单元5层501". A
        // null value prints as "null".
        holder.houseResource.setText(estate + block + "栋" + unit + "单元" + floor + "层" + room);

        holder.repairType.setText(((ArticleInfo) items.get(position)).getCategory());
        holder.repairDescription.setText(((ArticleInfo) items.get(position)).getLink());
        holder.mobile.setText(((ArticleInfo) items.get(position)).getTag());
        // Both listeners are created on every bind, so on a reused view they carry this row's
        // position.
        holder.background.setOnClickListener(new RepairHistoryClickListener(this, position));
        holder.callIcon.setOnClickListener(new RepairHistoryDialListener(this, position));
        return v;
    }
}
