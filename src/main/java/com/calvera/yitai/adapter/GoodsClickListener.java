/*
 * Opens OwnerPropertyGoodsDetailActivity when a goods row is tapped, sending the item's author
 * value as the "id" extra; the item is read from the adapter's current list by the position
 * captured at bind time.
 */
package com.calvera.yitai.adapter;

import android.content.Intent;
import android.view.View;

import com.calvera.yitai.activity.OwnerPropertyGoodsDetailActivity;
import com.calvera.yitai.model.FeedbackInfo;

class GoodsClickListener implements View.OnClickListener {
	final GoodsAdapter adapter;
	private int position;

	public GoodsClickListener(GoodsAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context,
				OwnerPropertyGoodsDetailActivity.class);
		intent.putExtra("id", ((FeedbackInfo) adapter.items.get(position))
				.getAuthor());
		adapter.context.startActivity(intent);

	}

}
