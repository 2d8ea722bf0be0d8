/*
 * Opens OwnerPropertyBusinessDetailActivity when a business row is tapped, passing the item's id
 * under the "id" extra; the item is looked up in the adapter's list at click time by the position
 * captured when the row was bound.
 */
package com.calvera.yitai.adapter;

import android.content.Intent;
import android.view.View;

import com.calvera.yitai.activity.OwnerPropertyBusinessDetailActivity;
import com.calvera.yitai.model.CustomerInfo;

class BusinessClickListener implements View.OnClickListener {
	final BusinessAdapter adapter;
	private int position;

	public BusinessClickListener(BusinessAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context,
				OwnerPropertyBusinessDetailActivity.class);
		intent.putExtra("id", ((CustomerInfo) adapter.items.get(position))
				.getId());
		adapter.context.startActivity(intent);

	}

}
