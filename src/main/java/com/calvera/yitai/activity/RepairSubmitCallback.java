/*
 * Handles the repair submission result. On code 0 it shows a success toast and closes the screen.
 * Otherwise it shows the server message, or a generic error when the object is not a BareResponse.
 * The loading indicator is always dismissed.
 */
package com.calvera.yitai.activity;

import android.widget.Toast;

import com.calvera.yitai.net.ResultCallback;
import com.calvera.yitai.response.BareResponse;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;

class RepairSubmitCallback
	implements ResultCallback
{

	final RepairActivity activity;

	RepairSubmitCallback(RepairActivity repairactivity)
	{
		activity = repairactivity;
		
	}


	public void onResult(Object obj)
	{
		if(obj != null && obj instanceof BareResponse){
			BareResponse response = (BareResponse)obj;
			if(response.getCode() == 0){
				Toast.makeText(activity, "报修成功！", Toast.LENGTH_LONG).show();			
				activity.finish();		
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
}
