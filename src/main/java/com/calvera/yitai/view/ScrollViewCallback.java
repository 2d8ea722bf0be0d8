/*
 * Told where CallbackScrollView rests after a finger lifts.
 */
package com.calvera.yitai.view;

public interface ScrollViewCallback{
	
	public void onScrollTop();
	
	public void onScrollBottom();
	
	public void onScrollMiddle();
	
}
