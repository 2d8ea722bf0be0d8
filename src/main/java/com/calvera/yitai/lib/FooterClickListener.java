/*
 * A tap on the list footer starts loading more, the same path as a long enough pull-up.
 */
package com.calvera.yitai.lib;

import android.view.View;

class FooterClickListener implements View.OnClickListener {
	final ZListView listView;

	FooterClickListener(ZListView listView) {
		this.listView = listView;
	}

	@Override
	public void onClick(View view) {
		listView.startLoadMore();
	}
}
