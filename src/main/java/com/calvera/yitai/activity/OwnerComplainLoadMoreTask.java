/*
 * Runs one load-more step for the complaint list. With the network up, it sends message 2 to the
 * activity's handler, but only while the known total differs from the adapter's row count. Without
 * the network it shows a connection toast. stopLoadMore runs in both cases.
 */
package com.calvera.yitai.activity;

import android.widget.Toast;

import com.calvera.yitai.common.NetworkUtils;
import com.calvera.yitaiowner.R;

class OwnerComplainLoadMoreTask implements Runnable {

	final OwnerComplainActivity activity;

	OwnerComplainLoadMoreTask(OwnerComplainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (NetworkUtils.isNetworkAvailable(this.activity)) {
			// totalCount stays null until OwnerComplainResultCallback stores a total, so nothing
			// is requested before then. With a total of "20" and 20 rows, nothing is sent either.
			if (this.activity.totalCount != null && Integer.parseInt(this.activity.totalCount) != this.activity.complainAdapter.getCount()) {
				activity.handler.sendEmptyMessage(2);
			}
		} else {
			Toast.makeText(this.activity, R.string.err_connect, Toast.LENGTH_LONG).show();
		}
		this.activity.listView.stopLoadMore();
	}
}
