/*
 * Handles an ads page response. On code 0 it stores the total and appends the page. totalCount is
 * the same field the notice-list callback sets, so whichever response arrived last holds it.
 */
package com.calvera.yitai.activity;

import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.response.NoticeListResponse;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;

class PropertyNoticeRefreshCallback
	implements LoadCallback
{

	PropertyNoticeRefreshCallback(PropertyNoticeActivity propertynoticeactivity)
	{
		activity = propertynoticeactivity;		
	}


	public void onSuccess(Object obj)
	{
		if(obj != null && obj instanceof NoticeListResponse){
			NoticeListResponse response = (NoticeListResponse)obj;
			if(response.getCode() == 0){
				activity.totalCount = response.getTotal();
				activity.appendAdsPage(response);			
			}else{
				//返回错误
				String message = response.getMessage();
				ToastUtil.showToast(activity, message);
			}
		}else{
			//请求失败
			ToastUtil.showErrorToast(activity);
		}	
		AppUtil.dismissLoading();
	}


	/**
	 * Does nothing; only onSuccess dismisses the loading indicator.
	 */
	public void onFailure()
	{
	}

	final PropertyNoticeActivity activity;
}
