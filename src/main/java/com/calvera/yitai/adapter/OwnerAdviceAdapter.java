/*
 * Binds OwnerAdviceInfo entries to rows of the owner's advice list. Each row shows the creation
 * time and the entry's getEmail value rendered as HTML, with images fetched by AdviceImageGetter.
 * A reply line appears only when getStatus is non-null. An AdviceClickListener holding the row
 * position is attached on every bind.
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

import com.calvera.yitai.entity.OwnerAdviceInfo;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitaiowner.R;

import java.util.List;

/**
 * @描述 业主我的咨询适配器
 */
public class OwnerAdviceAdapter extends BaseAdapter {
	private Context context;
	/**
	 * setItems swaps this list, and the caller must then notify the adapter for the list to
	 * redraw.
	 */
	private List items;

	/**
	 * @描述 构造函数
	 */
	public OwnerAdviceAdapter(Context context, List items) {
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
		AdviceHolder holder;
		// Only new rows are inflated and have their views looked up; recycled rows reuse the
		// holder stored in their tag.
		if (convertView == null) {
			holder = new AdviceHolder(this);
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_list_owner_advice, null);

			holder.root = (RelativeLayout) convertView
					.findViewById(R.id.rl_item_list_owner_advice_background);
			holder.replyView = (TextView) convertView
					.findViewById(R.id.tv_item_list_owner_advice_reply);
			holder.timeView = (TextView) convertView
					.findViewById(R.id.tv_item_list_owner_advice_time);
			holder.contentView = (TextView) convertView
					.findViewById(R.id.tv_item_list_owner_advice_content);

			ScreenAdapter.scaleViewTree(holder.root);

			convertView.setTag(holder);
		} else {
			holder = (AdviceHolder) convertView.getTag();
		}

		holder.timeView.setText(((OwnerAdviceInfo) items.get(position)).getCreateTime());
		
		// Images are fetched inside fromHtml, so this bind waits for each embedded image to load.
		Spanned spanned = Html.fromHtml(((OwnerAdviceInfo) items.get(position)).getEmail(), new AdviceImageGetter(this), null);
		
		holder.contentView.setText(spanned);

		// The reply line is hidden explicitly because a recycled row may still show the reply of a
		// previous entry.
		if (((OwnerAdviceInfo) items.get(position)).getStatus() != null) {
			holder.replyView.setVisibility(View.VISIBLE);
			holder.replyView.setText("回复："
					+ ((OwnerAdviceInfo) items.get(position)).getStatus());
		} else {
			holder.replyView.setVisibility(View.GONE);
		}

		holder.root.setOnClickListener(new AdviceClickListener(this, position));

		return convertView;
	}
}
