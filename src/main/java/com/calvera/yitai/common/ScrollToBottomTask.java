/*
 * Scrolls a container so the bottom of its inner content is visible.
 */
package com.calvera.yitai.common;

import android.view.View;

final class ScrollToBottomTask implements Runnable {
	final View scroll;
	final View inner;

	ScrollToBottomTask(View scroll, View inner) {
		this.scroll = scroll;
		this.inner = inner;
	}

	public void run() {
		if ((scroll != null) && (inner != null)) {
			// E.g. an inner view 1500 high in a 1000-high scroll view gives an offset of 500;
			// shorter content clamps to 0, so the view stays at the top.
			int offset = inner.getMeasuredHeight() - scroll.getHeight();
			if (offset < 0) {
				offset = 0;
			}

			scroll.scrollTo(0, offset);
		}
	}
}
