/*
 * Listener for the slide-out animation of a ScrollTextOutRunnable, reaching through the owner's
 * layout to its text view and handler.
 */
package com.calvera.yitai.view;

import android.view.View;
import android.view.animation.Animation;

class ScrollTextOutAnimationListener implements Animation.AnimationListener{
	
	final ScrollTextOutRunnable owner;
	
	ScrollTextOutAnimationListener(ScrollTextOutRunnable owner){
		this.owner = owner;
	}
	
	/**
	 * Hides the text that slid out, then slides the next one in.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
		owner.layout.textView.setVisibility(View.INVISIBLE);
		// The slide-in is posted to the handler, not run here, so it starts after this callback
		// returns.
		owner.layout.handler.post(owner.layout.scrollInRunnable);
	}
	@Override
	public void onAnimationRepeat(Animation animation) {}
	@Override
	public void onAnimationStart(Animation animation) {}
}
