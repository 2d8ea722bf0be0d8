/*
 * Handles the result of saving the personal-data edit. On code 0 it keeps the new password, shows
 * a success toast and closes the screen; otherwise it shows the server message, or a generic
 * error. The loading indicator is dismissed in every case.
 */
package com.calvera.yitai.activity;

import android.widget.Toast;

import com.calvera.yitai.net.ResultCallback;
import com.calvera.yitai.response.EmptyResponse;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;

class PersonalDataUpdateCallback
	implements ResultCallback
{

	final PersonalDataActivity activity;

	PersonalDataUpdateCallback(PersonalDataActivity personaldataactivity)
	{
		activity = personaldataactivity;		
	}


	public void onResult(Object obj)
	{
		if(obj != null && obj instanceof EmptyResponse){
			EmptyResponse response = (EmptyResponse)obj;
			if(response.getCode() == 0){
				String password = activity.passwordInput.getText().toString();
				// An empty password field leaves the stored password as it was, so only a typed
				// password replaces it.
				if(password != null && !password.equals("")){
					activity.helper.setUserPassword(password);
				}
				//提示修改成功
				Toast.makeText(activity, "修改成功", Toast.LENGTH_LONG).show();				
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
