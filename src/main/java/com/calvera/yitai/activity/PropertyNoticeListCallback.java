/*
 * Handles a notice-list page. On code 0 it stores the server total in totalCount, which the
 * load-more check compares against the adapter, and then appends the page. An error code shows the
 * server message, and a response of another type shows a generic toast. The loading indicator is
 * dismissed on every path.
 */
package com.calvera.yitai.activity;

import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.response.NoteListResponse;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;

class PropertyNoticeListCallback
	implements LoadCallback
{

	final PropertyNoticeActivity activity;

	PropertyNoticeListCallback(PropertyNoticeActivity propertynoticeactivity)
	{	
		activity = propertynoticeactivity;		
	}


	public void onSuccess(Object obj)
	{
		if(obj != null && obj instanceof NoteListResponse){
			NoteListResponse response = (NoteListResponse)obj;
			if(response.getCode() == 0){
				activity.totalCount = response.getTotal();
				activity.appendNoticePage(response);	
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
