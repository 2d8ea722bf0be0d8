/*
 * Handles a pull-to-refresh of the complaint list. It sends message 1 to the activity's handler,
 * notifies the adapter and then ends the list's refresh indicator.
 */
package com.calvera.yitai.activity;

class OwnerComplainRefreshTask implements Runnable {

	final OwnerComplainActivity activity;

	OwnerComplainRefreshTask(OwnerComplainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		this.activity.handler.sendEmptyMessage(1);
		this.activity.complainAdapter.notifyDataSetChanged();
		this.activity.listView.stopRefresh();
	}
}
