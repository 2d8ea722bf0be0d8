/*
 * Binds ContractRecord entries to rows of the owner complaint list. Each bind reuses or builds a
 * ComplainHolder and copies the record's code, start date, end date and status into four text
 * views. It formats the remark as a time and attaches a ComplainClickListener holding the row
 * position.
 */
package com.calvera.yitai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvera.yitai.model.ContractRecord;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitaiowner.R;

import java.util.List;

/**
 * @描述 业主投诉页面适配器
 */
public class OwnerComplainAdapter extends BaseAdapter {
	/**
	 * These are package-private so ComplainClickListener can start activities from this context
	 * and read the clicked record from items.
	 */
	Context context;
	List items;

	/**
	 * @描述 构造函数
	 */
	public OwnerComplainAdapter(Context context, List items) {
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ComplainHolder holder;
		// Only a new row is inflated, scaled and tagged with its holder; a recycled row gets its
		// holder back from the tag.
		if (convertView == null) {
			holder = new ComplainHolder(this);
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_list_owner_complain, null);

			holder.root = (RelativeLayout) convertView
					.findViewById(R.id.rl_item_list_owner_complain_background);
			holder.typeView = (TextView) convertView
					.findViewById(R.id.tv_item_list_owner_complain_type);
			holder.projectView = (TextView) convertView
					.findViewById(R.id.tv_item_list_owner_complain_project);
			holder.personView = (TextView) convertView
					.findViewById(R.id.tv_item_list_owner_complain_person);
			holder.mobileView = (TextView) convertView
					.findViewById(R.id.tv_item_list_owner_complain_mobile);
			holder.timeView = (TextView) convertView
					.findViewById(R.id.tv_item_list_owner_complain_time);

			ScreenAdapter.scaleViewTree(holder.root);

			convertView.setTag(holder);
		} else {
			holder = (ComplainHolder) convertView.getTag();
		}

		holder.typeView.setText(((ContractRecord) items.get(position)).getCode());
		holder.projectView.setText(((ContractRecord) items.get(position)).getStartDate());
		holder.personView.setText(((ContractRecord) items.get(position)).getEndDate());
		holder.mobileView.setText(((ContractRecord) items.get(position)).getStatus());

		// The timestamp text is the record's getRemark value, formatted by AppUtil with style 2,
		// the same style the chat list uses.
		String timestamp = ((ContractRecord) items.get(position)).getRemark();

		holder.timeView.setText(AppUtil.formatTimestamp(timestamp, 2));

		// A new listener on each bind ties the click to the row's current position, not to the
		// position it had when first inflated.
		holder.root.setOnClickListener(new ComplainClickListener(this, position));

		return convertView;
	}
}
