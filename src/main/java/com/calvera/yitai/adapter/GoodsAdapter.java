/*
 * Shows FeedbackInfo items as rows with a name text, an HTML intro and a round cover image.
 * getView recycles rows through GoodsHolder tags, renders the item's date field as HTML with a
 * GoodsImageGetter fetching any embedded images, starts a BitmapLoadTask for the cover and sets a
 * GoodsClickListener that opens the item's detail.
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

import com.calvera.yitai.model.FeedbackInfo;
import com.calvera.yitai.net.BitmapLoadTask;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.view.CircleImageView;
import com.calvera.yitaiowner.R;

import java.util.List;

public class GoodsAdapter extends BaseAdapter {
	Context context;
	List items;

	public GoodsAdapter(Context context, List items) {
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
		GoodsHolder holder;
		// Inflation, lookups and scaling happen once per new row; recycled rows take their holder
		// from the tag.
		if (convertView == null) {
			holder = new GoodsHolder(this);
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_list_owner_property_goods, null);
			holder.background = (RelativeLayout) convertView
					.findViewById(R.id.rl_owner_property_goods_background);
			holder.name = (TextView) convertView
					.findViewById(R.id.tv_owner_property_goods_name);
			holder.intro = (TextView) convertView
					.findViewById(R.id.tv_owner_property_goods_intro);
			holder.cover= (CircleImageView) convertView
					.findViewById(R.id.iv_owner_property_goods_cover);

			ScreenAdapter.scaleViewTree(holder.background);

			convertView.setTag(holder);
		} else {
			holder = (GoodsHolder) convertView.getTag();
		}

		holder.name.setText(((FeedbackInfo) items.get(position)).getContent());		
		// Html.fromHtml calls the image getter for each img tag while building the text, so those
		// images are downloaded on the thread running getView, again on every bind of the row.
		Spanned html = Html.fromHtml(((FeedbackInfo) items.get(position)).getDate(),new GoodsImageGetter(this), null);
		holder.intro.setText(html);
		
		// The rating field supplies the cover URL, stored as the cover's tag before the view is
		// handed to BitmapLoadTask.
		String pic_url=((FeedbackInfo) items.get(position)).getRating();
		holder.cover.setTag(pic_url);
		new BitmapLoadTask(context).execute(holder.cover);
		
		// Rebuilt per bind so a recycled row opens the item at its current position.
		holder.background.setOnClickListener(new GoodsClickListener(this, position));

		return convertView;
	}

}
