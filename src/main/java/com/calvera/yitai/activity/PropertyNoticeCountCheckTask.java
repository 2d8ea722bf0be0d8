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
		int count = Integer.parseInt(activity.currentKey);
		if(count != activity.adsAdapter.getCount()){
			activity.handler.sendEmptyMessage(4);
		}
		activity.adsList.stopLoadMore();
	}

	final PropertyNoticeActivity activity;
}
