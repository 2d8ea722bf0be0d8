/*
 * Opens OwnerNoticeDetailActivity when a notice row is tapped, sending the ReportInfo item's title
 * under the "id" extra; the item is fetched from PropertyNoticeAdapter3's list by the position
 * captured at bind time.
 */
package com.calvera.yitai.adapter;

import android.content.Intent;
import android.view.View;

import com.calvera.yitai.activity.OwnerNoticeDetailActivity;
import com.calvera.yitai.model.ReportInfo;

class NoticeClickListener implements View.OnClickListener{
	final PropertyNoticeAdapter3 adapter;
	private int position;
	
	public NoticeClickListener(PropertyNoticeAdapter3 adapter, int position){
		this.adapter=adapter;
		this.position=position;
	}

	@Override
	public void onClick(View v) {
		String id=((ReportInfo)adapter.items.get(position)).getTitle();
		Intent intent = new Intent(adapter.context,
				OwnerNoticeDetailActivity.class);
		intent.putExtra("id", id);
		adapter.context.startActivity(intent);
		}
	
}
