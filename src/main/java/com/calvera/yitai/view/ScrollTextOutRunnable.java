/*
 * Slides the layout from one text height below its place to one text height above over a fixed
 * 3000 ms rather than duration, with an animation listener of its own.
 */
package com.calvera.yitai.view;

import android.view.animation.TranslateAnimation;

class ScrollTextOutRunnable implements Runnable {
	final ScrollTextLayout layout;

	ScrollTextOutRunnable(ScrollTextLayout layout) {
		this.layout = layout;
	}
	
	@Override
	public void run() {
		int toY = -1 * layout.textHeight;
		int fromY = layout.textHeight;
		TranslateAnimation ta = new TranslateAnimation(
				0.0f, // fromXDelta
				0.0f, // toXDelta
				fromY, // fromYDelta
				toY); // toYDelta
		ta.setDuration(3000);
		ta.setAnimationListener(new ScrollTextOutAnimationListener(this));
		layout.startAnimation(ta);
	}
}
