/*
 * On a global layout, copies the measured header content height into ZListView.headerHeight, the
 * height a pull must pass to trigger a refresh, then asks the list's view tree observer to remove
 * this listener.
 */
package com.calvera.yitai.lib;

import android.view.ViewTreeObserver;

class HeaderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final ZListView listView;

	HeaderLayoutListener(ZListView listView) {
		this.listView = listView;
	}

	@Override
	public void onGlobalLayout() {
		listView.headerHeight = listView.headerContent.getHeight();
		listView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
	}
}
