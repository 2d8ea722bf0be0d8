/*
 * Classifies where CallbackScrollView rests when the stop message arrives, testing bottom first,
 * so content no taller than the view always reports bottom rather than top.
 */
package com.calvera.yitai.view;

import android.os.Handler;
import android.os.Message;

class ScrollViewHandler extends Handler{
	
	static final int HANDLER_MESSAGE_MSG_WHAT_STOP = 1;
	final CallbackScrollView scrollView;
	
	ScrollViewHandler(CallbackScrollView scrollView){
		this.scrollView = scrollView;
	}
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case HANDLER_MESSAGE_MSG_WHAT_STOP:
			// Bottom when the child's height fits within scrollY plus the view height: child 1000,
			// view 400 and scrollY 600 give 1000 <= 1000.
			if(scrollView.childView.getMeasuredHeight() <= scrollView.getScrollY() + scrollView.getHeight()){
				if(scrollView.callback != null){
					scrollView.callback.onScrollBottom();
				}
			}else if(scrollView.getScrollY() == 0){
				if(scrollView.callback != null){
					scrollView.callback.onScrollTop();
				}
			}else {
				if(scrollView.callback != null){
					scrollView.callback.onScrollMiddle();
				}
			}
		default:
			break;
		}
	}
}
