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
				String estateId = response.getAdminId();
				String adminGroupId = response.getAdminGroupId();
				String estateIds = response.getEstateIds();
				String adminName = response.getAdminName();
				String serviceman = response.getServiceman();
				
				activity.pushManagerTags(project, estateId, adminGroupId, estateIds, adminName, serviceman);
				
				activity.helper.isFlagSet(1);
				if(activity.rememberCheck.isChecked()){
					activity.helper.isStatusOk(1);
				}else{
					activity.helper.isStatusOk(0);
				}
				//保存用户ID\用户真实姓名\密碼
				String userId = response.getAdminId();
				activity.helper.isValidId(userId);
				activity.helper.isSessionValid(adminName);
				activity.helper.isValidEmail(activity.password);
				activity.helper.isNumeric("isAcceptPush");
				activity.helper.isBlank("ring");
				activity.helper.isValidAddress("shake");
				
				//跳到主页面
				Intent intent = new Intent(activity, MainActivity.class);
				activity.openIntent(intent);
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


	public void onFailure()
	{
	}
}
