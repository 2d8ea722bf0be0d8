/*
 * At the start of each scroll-in it shows the next string and makes it visible; at the end it
 * schedules the scroll-out 3 seconds later.
 */
package com.calvera.yitai.view;

import android.view.View;
import android.view.animation.Animation;

class ScrollTextInAnimationListener implements Animation.AnimationListener{
	
	final ScrollTextInRunnable owner;
	
	ScrollTextInAnimationListener(ScrollTextInRunnable owner){
		this.owner = owner;
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {
		owner.layout.handler
		.postDelayed(owner.layout.scrollOutRunnable, 3000);
	}
	@Override
	public void onAnimationRepeat(Animation animation) {}
	@Override
	public void onAnimationStart(Animation animation) {
		// The index wraps before use and advances after, so with three strings the shown indices
		// go 0, 1, 2, 0.
		owner.layout.currentIndex = owner.layout.currentIndex % owner.layout.textArray.length;
		owner.layout.textView.setText(owner.layout.textArray[owner.layout.currentIndex]);
		owner.layout.textView.setVisibility(View.VISIBLE);
		owner.layout.currentIndex += 1;
	}
}
