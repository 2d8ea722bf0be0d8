/*
 * Handles the estate-list response for the repair screen. On code 0 it opens the estate dialog.
 * Otherwise it shows the server message, or a generic error for any other object. The loading
 * indicator is dismissed in every case.
 */
package com.calvera.yitai.activity;

import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.response.EstateListResponse;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;

class RepairResultCallback
	implements LoadCallback
{

	final RepairActivity activity;

	RepairResultCallback(RepairActivity repairactivity)
	{
		activity = repairactivity;		
	}


	public void onSuccess(Object obj)
	{
		if(obj != null && obj instanceof EstateListResponse){
			EstateListResponse response = (EstateListResponse)obj;
			if(response.getCode() == 0){
				activity.showEstateDialog(response);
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


	public void onFailure()
	{
	}
}
