/*
 * Click handler that OwnerAdviceAdapter attaches to each advice row, keeping the adapter and the
 * row position captured at bind time.
 */
package com.calvera.yitai.adapter;

import android.view.View;

class AdviceClickListener implements View.OnClickListener {
	private int position;
	final OwnerAdviceAdapter adapter;

	public AdviceClickListener(OwnerAdviceAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {

	}
}
