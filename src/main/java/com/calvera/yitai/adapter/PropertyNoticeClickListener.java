/*
 * Opens OwnerPropertyAdsDetailActivity when a notice row is tapped, passing the NoticeInfo title
 * under the "id" extra; the item is read from the adapter's current list by the position captured
 * at bind time.
 */
package com.calvera.yitai.adapter;

import android.content.Intent;
import android.view.View;

import com.calvera.yitai.activity.OwnerPropertyAdsDetailActivity;
import com.calvera.yitai.model.NoticeInfo;

class PropertyNoticeClickListener implements View.OnClickListener{
	final PropertyNoticeAdapter adapter;
	private int position;
	
	public PropertyNoticeClickListener(PropertyNoticeAdapter adapter, int position){
		this.adapter=adapter;
		this.position=position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context,OwnerPropertyAdsDetailActivity.class);
		intent.putExtra("id", ((NoticeInfo) adapter.items.get(position)).getTitle());
		adapter.context.startActivity(intent);
		
	}

}
