/*
 * Pull-to-refresh on the ads list: it queues message 2, which reloads ads from page 1, and ends
 * the refresh indicator.
 */
package com.calvera.yitai.activity;

class PropertyNoticeRefreshTask
	implements Runnable
{

	PropertyNoticeRefreshTask(PropertyNoticeActivity propertynoticeactivity)
	{	
		activity = propertynoticeactivity;		
	}


	public void run()
	{
		activity.handler.sendEmptyMessage(2);	
		activity.adsList.stopRefresh();
	}

	final PropertyNoticeActivity activity;
}
