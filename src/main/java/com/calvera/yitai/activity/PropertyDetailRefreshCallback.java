/*
 * Handles the detail response the same way as the detail load callback, except that a code-0
 * response goes to showAdDetail. Error codes show the server message, and other objects show a
 * generic error.
 */
package com.calvera.yitai.activity;

import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.response.NoticeDetailResponse;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;

class PropertyDetailRefreshCallback
	implements LoadCallback
{

	final PropertyDetailActivity activity;
	PropertyDetailRefreshCallback(PropertyDetailActivity propertydetailactivity)
	{
		activity = propertydetailactivity;			
	}


	public void onSuccess(Object obj)
	{		
		if(obj != null && obj instanceof NoticeDetailResponse){
			NoticeDetailResponse response = (NoticeDetailResponse)obj;
			if(response.getCode() == 0){
				activity.showAdDetail(response);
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
	public void onFailure(){
		
	}
}
