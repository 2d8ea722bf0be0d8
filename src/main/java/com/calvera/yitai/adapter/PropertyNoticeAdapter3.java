/*
 * Binds ReportInfo entries to rows of the property notice list. Each bind fills the title from
 * getContent, the time from getDate and the body from getAuthor, rendered as HTML with
 * NoticeImageGetter fetching embedded images. It then attaches a NoticeClickListener holding the
 * row position.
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

import com.calvera.yitai.model.ReportInfo;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitaiowner.R;

import java.util.List;

public class PropertyNoticeAdapter3 extends BaseAdapter {
	Context context;
	List items;

	public PropertyNoticeAdapter3(Context context, List items) {
		this.context = context;
		this.items = items;
	}

	public List getItems() {
		return items;
	}

	/**
	 * Replacing the list does not redraw it; the owner must notify the adapter afterwards.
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		NoticeHolder holder;
		// Inflation, view lookup and scaling happen once per new row; recycled rows reuse the
		// NoticeHolder from their tag.
		if (convertView == null) {
			holder = new NoticeHolder(this);
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_list_property_notice, null);

			holder.background = (RelativeLayout) convertView
					.findViewById(R.id.rl_item_list_property_notice_background);
			holder.title = (TextView) convertView
					.findViewById(R.id.tv_item_list_property_notice_title);
			holder.time = (TextView) convertView
					.findViewById(R.id.tv_item_list_property_notice_time);
			holder.content = (TextView) convertView
					.findViewById(R.id.tv_item_list_property_notice_content);

			ScreenAdapter.scaleViewTree(holder.background);

			convertView.setTag(holder);
		} else {
			holder = (NoticeHolder) convertView.getTag();
		}

		holder.title.setText(((ReportInfo) items.get(position)).getContent());
		holder.time.setText(((ReportInfo) items.get(position)).getDate());
		
		// Embedded images are downloaded during fromHtml, so binding a row waits on the network
		// for each one.
		Spanned spanned = Html.fromHtml(((ReportInfo) items.get(position)).getAuthor(), new NoticeImageGetter(this), null);
		holder.content.setText(spanned);
		
		// A new listener on every bind ties the click to this row's current position.
		holder.background.setOnClickListener(new NoticeClickListener(this, position));

		return convertView;
	}
}
