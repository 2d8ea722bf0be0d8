/*
 * Handler that maps a message's arg1 to the layout's animations: 1 posts a scroll-in, 2 posts a
 * scroll-out, and any other value is ignored.
 */
package com.calvera.yitai.view;

import android.os.Handler;
import android.os.Message;

class ScrollTextHandler extends Handler {
	final ScrollTextLayout layout;
	
	ScrollTextHandler(ScrollTextLayout layout){
		this.layout = layout;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.arg1) {
		case 1:
			layout.scrollIn();
			break;
		case 2:
			layout.scrollOut();
			break;
		default:
			break;
		}
	}
}
