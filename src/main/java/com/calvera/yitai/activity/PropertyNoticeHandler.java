/*
 * Runs list loads requested by the notice tasks on the thread whose Looper this handler was
 * created on.
 */
package com.calvera.yitai.activity;

import android.os.Handler;
import android.os.Message;

class PropertyNoticeHandler extends Handler
{
	final PropertyNoticeActivity activity;

	PropertyNoticeHandler(PropertyNoticeActivity propertynoticeactivity)
	{
		super();
		activity = propertynoticeactivity;		
	}

	public void handleMessage(Message msg)
	{
		super.handleMessage(msg);
		// Codes 1 and 2 restart notices or ads from page 1; codes 3 and 4 load at the current
		// page; any other code is ignored.
		switch(msg.what){
		case 1: // '\001'
			activity.page = 1;
			activity.loadNotices();
			break;
		case 2: // '\002'
			activity.page = 1;
			activity.loadAds();
			break;
		case 3: // '\003'
			activity.loadNotices();
			break;
		case 4: // '\004'
			activity.loadAds();
			break;
		}
	}
}
