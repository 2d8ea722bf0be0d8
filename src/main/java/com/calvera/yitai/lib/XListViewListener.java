/*
 * Receives pull-to-refresh and load-more requests from ZListView.
 */
package com.calvera.yitai.lib;

public interface XListViewListener {
	public void onRefresh();

	public void onLoadMore();
}
