/*
 * Load-more check for the notice list. It requests another page only when the network is available
 * and fewer notices are loaded than the server total.
 */
package com.calvera.yitai.activity;

import android.widget.Toast;

import com.calvera.yitai.common.NetworkUtils;
import com.calvera.yitaiowner.R;

class PropertyNoticeNetworkCheckTask
	implements Runnable
{

	final PropertyNoticeActivity activity;

	PropertyNoticeNetworkCheckTask(PropertyNoticeActivity propertynoticeactivity)
	{
		activity = propertynoticeactivity;		
	}


	public void run()
	{
		if(NetworkUtils.isNetworkAvailable(activity)){
			// Message 3 loads notices at the current page, without resetting it.
			if(activity.totalCount != null && Integer.parseInt(activity.totalCount) != activity.noticeAdapter.getCount()){
				activity.handler.sendEmptyMessage(3);
			}
		}else{
			Toast.makeText(activity, R.string.err_connect, Toast.LENGTH_LONG).show();
		}
		// Called on every path, including when offline, so the load-more state always ends.
		activity.noticeList.stopLoadMore();
	}
}
