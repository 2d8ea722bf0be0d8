/*
 * Opens the adapter's IP dialog for a row: action 0 passes mode 0, and every other action, such as
 * 2, passes mode 1.
 */
package com.calvera.yitai.adapter;

import android.view.View;

class WhiteListSwitchListener implements View.OnClickListener {

	final IpWhiteListAdapter adapter;
	private int position;
	private int action;

	public WhiteListSwitchListener(IpWhiteListAdapter adapter, int position, int action) {
		this.adapter = adapter;
		this.position = position;
		this.action = action;
	}

	@Override
	public void onClick(View v) {
		if (action == 0){
			adapter.showIpDialog(position, 0);
		}else{
			adapter.showIpDialog(position, 1);
		}
	}

}
