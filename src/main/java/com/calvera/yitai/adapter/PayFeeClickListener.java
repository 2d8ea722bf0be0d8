/*
 * Opens OwnerPayFeeDetailActivity when a fee row is tapped, with two extras: "id" from the item's
 * order number and "startToEndDate" built from imageUrl and priority joined by "~", the same
 * period text the row shows.
 */
package com.calvera.yitai.adapter;

import android.content.Intent;
import android.view.View;

import com.calvera.yitai.activity.OwnerPayFeeDetailActivity;
import com.calvera.yitai.model.RepairOrder;

class PayFeeClickListener implements View.OnClickListener{
	final PayFeeAdapter adapter;
	private int position;
	
	public PayFeeClickListener(PayFeeAdapter adapter, int position){
		this.adapter=adapter;
		this.position=position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context,OwnerPayFeeDetailActivity.class);
		intent.putExtra("id", ((RepairOrder) adapter.items.get(position)).getOrderNo());//缴费id
		intent.putExtra("startToEndDate", ((RepairOrder) adapter.items.get(position)).getImageUrl()+"~"+((RepairOrder) adapter.items.get(position)).getPriority());//计费时间
		
		adapter.context.startActivity(intent);
		
	}

}
