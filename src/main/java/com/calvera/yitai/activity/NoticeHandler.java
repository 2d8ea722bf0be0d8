package com.calvera.yitai.activity;

import android.os.Handler;
import android.os.Message;

class NoticeHandler extends Handler {

	final OwnerNoticeActivity activity;

	NoticeHandler(OwnerNoticeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 1:
			this.activity.page = 1;
			this.activity.loadNotices();
			break;
		case 2:
			this.activity.loadNotices();
			break;
		}
	}
}
