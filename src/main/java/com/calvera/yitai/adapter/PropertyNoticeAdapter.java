/*
 * Lists NoticeInfo items with a title, a time and an HTML body. getView recycles rows through
 * PropertyNoticeHolder tags, renders the author field as HTML with a PropertyNoticeImageGetter
 * downloading embedded images and sets a PropertyNoticeClickListener for the position.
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

import com.calvera.yitai.model.NoticeInfo;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitaiowner.R;

import java.util.List;

public class PropertyNoticeAdapter extends BaseAdapter {
	Context context;
	List items;

	public PropertyNoticeAdapter(Context context, List items) {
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
		PropertyNoticeHolder holder;
		// Only a new row is inflated, looked up and scaled; recycled rows reuse the holder stored
		// in their tag.
		if (convertView == null) {
			holder = new PropertyNoticeHolder(this);
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_list_property_notice, null);
			holder.background = (RelativeLayout) convertView
					.findViewById(R.id.rl_item_list_property_notice_background);
			holder.title= (TextView) convertView
					.findViewById(R.id.tv_item_list_property_notice_title);
			holder.time = (TextView) convertView
					.findViewById(R.id.tv_item_list_property_notice_time);
			holder.content= (TextView) convertView
					.findViewById(R.id.tv_item_list_property_notice_content);
			
			ScreenAdapter.scaleViewTree(holder.background);

			convertView.setTag(holder);
		} else {
			holder = (PropertyNoticeHolder) convertView.getTag();
		}

		// The title view shows the content field and the time view the status field.
		holder.title.setText(((NoticeInfo) items.get(position)).getContent());
		holder.time.setText(((NoticeInfo) items.get(position)).getStatus());		
		// Each img tag triggers a blocking download through the getter while fromHtml runs, on
		// every bind of the row.
		Spanned html = Html.fromHtml(((NoticeInfo) items.get(position)).getAuthor(),new PropertyNoticeImageGetter(this), null);
		holder.content.setText(html);
		
		// Rebuilt per bind so a recycled row opens the notice at its current position.
		holder.background.setOnClickListener(new PropertyNoticeClickListener(this, position));

		return convertView;
	}

	
}
