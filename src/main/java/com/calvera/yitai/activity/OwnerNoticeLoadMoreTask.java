/*
 * Runs one load-more step for the notice list. With the network up, it sends message 2 to the
 * handler only while totalCount is set and differs from the adapter count. Otherwise it shows a
 * connection toast. stopLoadMore always runs at the end.
 */
package com.calvera.yitai.activity;

import android.widget.Toast;

import com.calvera.yitai.common.NetworkUtils;
import com.calvera.yitaiowner.R;

class OwnerNoticeLoadMoreTask implements Runnable {

	final OwnerNoticeActivity activity;

	OwnerNoticeLoadMoreTask(OwnerNoticeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (NetworkUtils.isNetworkAvailable(activity)) {
			if (activity.totalCount != null && Integer.parseInt(activity.totalCount) != activity.adapter.getCount()) {
				activity.handler.sendEmptyMessage(2);
			}
		} else {
			Toast.makeText(activity, R.string.err_connect, Toast.LENGTH_LONG).show();
		}
		activity.listView.stopLoadMore();
	}
}
