/*
 * Opens the owner complaint detail screen for the row that was clicked in OwnerComplainAdapter.
 */
package com.calvera.yitai.adapter;

import android.content.Intent;
import android.view.View;

import com.calvera.yitai.activity.OwnerComplainDetailActivity;
import com.calvera.yitai.model.ContractRecord;

class ComplainClickListener implements View.OnClickListener {
	private int position;
	final OwnerComplainAdapter adapter;

	public ComplainClickListener(OwnerComplainAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// 跳转到业主投诉详情页面
		Intent intent = new Intent(adapter.context, OwnerComplainDetailActivity.class);
		// The record's getTitle value goes into the "id" extra. The position captured at bind time
		// indexes adapter.items as it stands when the click happens.
		intent.putExtra("id", ((ContractRecord) adapter.items.get(position)).getTitle());
		adapter.context.startActivity(intent);
	}
}
