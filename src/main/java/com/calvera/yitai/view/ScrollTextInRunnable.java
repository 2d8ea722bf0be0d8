/*
 * Animates the layout from one text height below its place up to rest over duration ms, with a
 * listener that shows the next string and chains the scroll-out.
 */
package com.calvera.yitai.view;

import android.view.animation.TranslateAnimation;

class ScrollTextInRunnable implements Runnable {

	final ScrollTextLayout layout;
	
	ScrollTextInRunnable(ScrollTextLayout layout){
		this.layout = layout;
	}
	
	@Override
	public void run() {
		int fromY = layout.textHeight;
		int toY = 0;
		TranslateAnimation ta = new TranslateAnimation(
				0.0f, // fromXDelta
				0.0f, // toXDelta
				fromY, // fromYDelta
				toY); // toYDelta
		ta.setDuration(layout.duration);
		ta.setAnimationListener(new ScrollTextInAnimationListener(this));
		layout.startAnimation(ta);
	}
}
