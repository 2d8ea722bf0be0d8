/*
 * Pull-to-refresh on the notice list: it queues message 1, which reloads notices from page 1, and
 * ends the refresh indicator.
 */
package com.calvera.yitai.activity;

class PropertyNoticeLoadTask
	implements Runnable
{

	PropertyNoticeLoadTask(PropertyNoticeActivity propertynoticeactivity)
	{
		activity = propertynoticeactivity;		
	}


	public void run()
	{
		activity.handler.sendEmptyMessage(1);
		activity.noticeList.stopRefresh();
	}

	final PropertyNoticeActivity activity;
}
