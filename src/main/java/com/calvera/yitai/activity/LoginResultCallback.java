/*
 * Handles the login response for LoginActivity. On code 0 it registers push tags and stores the
 * session in the activity's helper: user type, remember-password flag, id, name, password, and
 * push, ring and shake settings. It then opens MainActivity and finishes the login screen. Any
 * other code shows the server message, and a response of another type shows a generic error. The
 * loading indicator is dismissed on every path.
 */
package com.calvera.yitai.activity;

import android.content.Intent;

import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.response.AdminDetailResponse;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;

class LoginResultCallback
	implements LoadCallback
{

	final LoginActivity activity;

	LoginResultCallback(LoginActivity loginactivity)
	{
		activity = loginactivity;
		
	}


	public void onSuccess(Object obj)
	{
		if(obj != null && obj instanceof AdminDetailResponse){
			AdminDetailResponse response = (AdminDetailResponse)obj;
			if(response.getCode() == 0){
				
				String project = response.getProject();
				String adminId = response.getAdminId();
				String adminGroupId = response.getAdminGroupId();
				String estateIds = response.getEstateIds();
				String adminName = response.getAdminName();
				String serviceman = response.getServiceman();
				
				activity.pushManagerTags(project, adminId, adminGroupId, estateIds, adminName, serviceman);
				
				activity.helper.setUserType(1);
				// The password type is 1 when remember is checked and 0 otherwise; the password
				// itself is stored in both cases.
				if(activity.rememberCheck.isChecked()){
					activity.helper.setPasswordType(1);
				}else{
					activity.helper.setPasswordType(0);
				}
				//保存用户ID\用户真实姓名\密碼
				String userId = response.getAdminId();
				// The stored uid is the same adminId value passed to the push tags above.
				activity.helper.setUid(userId);
				activity.helper.setUserName(adminName);
				activity.helper.setUserPassword(activity.password);
				activity.helper.setPushAvailable("isAcceptPush");
				activity.helper.setRingAvailable("ring");
				activity.helper.setShakeAvailable("shake");
				
				//跳到主页面
				Intent intent = new Intent(activity, MainActivity.class);
				activity.openIntent(intent);
				// Finishing takes the login screen off the back stack, so pressing back from
				// MainActivity does not return here.
				activity.finish();		
			}else{
				//返回错误
				String message = response.getMessage();
				ToastUtil.showToast(activity, message);
			}
		}else{
			//登录失败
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
}
