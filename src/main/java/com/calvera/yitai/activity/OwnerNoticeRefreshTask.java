/*
 * Handles a pull-to-refresh of the notice list. It sends message 1 to the handler, notifies the
 * adapter and then stops the list's refresh indicator.
 */
package com.calvera.yitai.activity;

class OwnerNoticeRefreshTask implements Runnable {

	final OwnerNoticeActivity activity;

	OwnerNoticeRefreshTask(OwnerNoticeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		this.activity.handler.sendEmptyMessage(1);
		this.activity.adapter.notifyDataSetChanged();
		this.activity.listView.stopRefresh();
	}
}
