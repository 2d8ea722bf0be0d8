/*
 * Backs a list with rows built from CustomerInfo items. getView inflates a row only when no
 * recycled view is given, caches its child views in a BusinessHolder stored as the view's tag,
 * then fills the texts, starts a BitmapLoadTask for the round cover and attaches a
 * BusinessClickListener for the row's position. The listener reads the same items field again when
 * a row is tapped, so a list swapped in through setItems also changes what a tap opens.
 */
package com.calvera.yitai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvera.yitai.model.CustomerInfo;
import com.calvera.yitai.net.BitmapLoadTask;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.view.CircleImageView;
import com.calvera.yitaiowner.R;

import java.util.List;

public class BusinessAdapter extends BaseAdapter {
	Context context;
	/**
	 * Raw list whose elements are cast to CustomerInfo in getView and in the click listener; any
	 * other element type throws ClassCastException when its row is drawn or tapped.
	 */
	List items;

	public BusinessAdapter(Context context, List items) {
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
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift whenever items are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BusinessHolder holder;
		// Inflation and the findViewById lookups run only for a fresh row; a recycled row gets its
		// views back from the holder in its tag.
		if (convertView == null) {
			holder = new BusinessHolder(this);
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_list_owner_property_business, null);
			holder.background = (RelativeLayout) convertView
					.findViewById(R.id.rl_owner_property_business_background);
			holder.cover= (CircleImageView) convertView
					.findViewById(R.id.iv_owner_property_business_cover);
			holder.name = (TextView) convertView
					.findViewById(R.id.tv_owner_property_business_name);
			holder.type = (TextView) convertView
					.findViewById(R.id.tv_owner_property_business_type);
			holder.mobile= (TextView) convertView
					.findViewById(R.id.tv_owner_property_business_mobile);
			holder.address= (TextView) convertView
					.findViewById(R.id.tv_owner_property_business_address);
			
			// Runs only for newly inflated rows, so each row tree is scaled once and not again on
			// reuse.
			ScreenAdapter.scaleViewTree(holder.background);

			convertView.setTag(holder);
		} else {
			holder = (BusinessHolder) convertView.getTag();
		}

		holder.name.setText(((CustomerInfo) items.get(position)).getType());
		holder.type.setText(((CustomerInfo) items.get(position)).getNote());
		holder.mobile.setText(((CustomerInfo) items.get(position)).getCreateTime());		
		holder.address.setText(((CustomerInfo) items.get(position)).getUpdateTime());
		
		//圆形图片获取
		String pic_url=((CustomerInfo) items.get(position)).getRegion();
		// The region value is stored as the cover's tag just before the view is handed to
		// BitmapLoadTask; a new task starts on every bind, recycled row or not.
		holder.cover.setTag(pic_url);
		new BitmapLoadTask(context).execute(holder.cover);
		
		// A new listener is set on every bind so a recycled row opens the item at its current
		// position, not the one it showed before.
		holder.background.setOnClickListener(new BusinessClickListener(this, position));

		return convertView;
	}

	
}
