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
		if(activity.currentKey != null && Integer.parseInt(activity.currentKey) != activity.adsAdapter.getCount()){
			activity.handler.sendEmptyMessage(4);
		}
		activity.adsList.stopLoadMore();
	}

	final PropertyNoticeActivity activity;
}
