/*
 * Load-more check for the ads list, which asks for another page only while the loaded count
 * differs from the server total.
 */
package com.calvera.yitai.activity;

class PropertyNoticeCountCheckTask
	implements Runnable
{

	PropertyNoticeCountCheckTask(PropertyNoticeActivity propertynoticeactivity)
	{
		activity = propertynoticeactivity;		
	}


	public void run()
	{
		// totalCount must hold a decimal integer string. Message 4 makes the handler call loadAds
		// without resetting page.
		if(activity.totalCount != null && Integer.parseInt(activity.totalCount) != activity.adsAdapter.getCount()){
			activity.handler.sendEmptyMessage(4);
		}
		// This runs whether or not a page was requested, so the list always leaves its load-more
		// state.
		activity.adsList.stopLoadMore();
	}

	final PropertyNoticeActivity activity;
}
