/*
 * Logs in an owner or a manager, chosen by the admin checkbox, which selects both the login
 * endpoint and the callback. initViews pre-fills the fields and checkboxes from the stored values
 * in helper. onCreate enables the push agent. pushManagerTags and pushOwnerTags build
 * comma-separated tag strings and send them through TagQueryTask.
 */
package com.calvera.yitai.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.calvera.yitai.base.BaseActivity;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.net.JsonRequestTask;
import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.NetworkUtils;
import com.calvera.yitaiowner.R;
import com.umeng.message.PushAgent;

public class LoginActivity extends BaseActivity implements View.OnClickListener{
	private EditText userNameInput;
	private EditText passwordInput;
	
	CheckBox rememberCheck;
	private CheckBox adminCheck;
	
	private LinearLayout rememberLayout;
	private LinearLayout adminLayout;
	
	private Button loginButton;
	
	
	private LoadCallback managerLoginCallback = new LoginResultCallback(this);
	private LoadCallback ownerLoginCallback = new LoginCallback(this);
	
	/**
	 * Reads adminCheck at call time; login checks the same box, so the endpoint and the chosen
	 * callback always match.
	 */
	private String buildLoginUrl(String userName, String password){
		
		StringBuffer sb = new StringBuffer();
		if(adminCheck.isChecked()){
			sb.append("http://203.0.113.10:7976/index.php/api/manager/login");
		}else {
			sb.append("http://203.0.113.10:7976/index.php/api/owner/login");
		}
		
		sb.append("/login_name/").append(AppUtil.urlEncode(userName));
		sb.append("/login_password/").append(AppUtil.urlEncode(password));
		
		return sb.toString();
	}
	
	private Context context;
	PushAgent pushAgent;
    
    // registers the push tags of a manager account: role, admin, group and every estate
     final void pushManagerTags(String project, String adminId, String groupId, String estateIds, String adminName, String isServiceman ){
    	
    	// Example: isServiceman "1", adminId "7", groupId "2" and estateIds "3,5" give
    	// "manager,wx,admin_id_7,group_id_2,estate_id_3,estate_id_5," with a trailing comma. A
    	// single id "3" ends with "estate_id_3" and no comma. A null estateIds appends the text
    	// "null".
    	StringBuilder sb = new StringBuilder();
    	sb.append("manager");
    	sb.append(",");
    	if(isServiceman != null &&  isServiceman.equals("1")){
    		sb.append("wx");
    		sb.append(",");
    	}
    	
    	sb.append("admin_id_");
    	sb.append(adminId);
    	sb.append(",");
    	
    	sb.append("group_id_");
    	sb.append(groupId);
    	sb.append(",");
    	
    	if(estateIds != null && estateIds.contains(",")){
    		String estateIdArray[] = estateIds.split(",");
    		for (int i = 0; i < estateIdArray.length; i++) {
				sb.append("estate_id_");
				sb.append(estateIdArray[i]);
				sb.append(",");
			}
    	}
    	else {
    		sb.append("estate_id_");
        	sb.append(estateIds);
		}
    	
    	new TagQueryTask(LoginActivity.this, sb.toString()).execute();
    	
    	
    }
	
	/**
	 * Example: ownerId "9" and estateId "4" give "owner,owner_id_9,estate_id_4".
	 */
	final void pushOwnerTags(String ownerId, String estateId){
    	
    	StringBuilder sb = new StringBuilder();
    	sb.append("owner");
    	sb.append(",");
    	
    	
    	sb.append("owner_id_");
    	sb.append(ownerId);
    	sb.append(",");
    	
    	sb.append("estate_id_");
    	sb.append(estateId);
    	
    	
    	new TagQueryTask(LoginActivity.this, sb.toString()).execute();
    }
	
	/**
	 * Tapping the surrounding row flips the box, so the row acts as a larger target.
	 */
	private void toggleRemember(){
		if(rememberCheck.isChecked()){
			rememberCheck.setChecked(false);
		}
		else {
			rememberCheck.setChecked(true);
		}
	}
	private void toggleAdmin(){
		if(adminCheck.isChecked()){
			adminCheck.setChecked(false);
		}
		else {
			adminCheck.setChecked(true);
		}
	}
	
	private String userName;
	String password;
	
	/**
	 * Only exactly empty input is rejected; a password of spaces is not trimmed and is sent. Both
	 * branches differ only in the numeric argument and the callback.
	 */
	private void login(){
		userName = userNameInput.getText().toString();
		password = passwordInput.getText().toString();

		if(userName.equals("") || password.equals("")){
			Toast.makeText(LoginActivity.this, "用户名或密码不能为空", Toast.LENGTH_SHORT).show();
		}
		else{
			if (NetworkUtils.isNetworkAvailable(this)){
							
				if(adminCheck.isChecked()){
					AppUtil.showLoading(LoginActivity.this);
					
					new JsonRequestTask(buildLoginUrl(userName,password),3,managerLoginCallback,LoginActivity.this)
					.execute();		
				}
				else{
					AppUtil.showLoading(LoginActivity.this);
					
					new JsonRequestTask(buildLoginUrl(userName,password),48,ownerLoginCallback,LoginActivity.this)
					.execute();
				}
			}
			else {
				Toast.makeText(LoginActivity.this, R.string.err_connect, Toast.LENGTH_LONG).show();
			}
		}
		
	}
	

	@Override
	protected void initViews() {
		RelativeLayout backgroundView = (RelativeLayout)findViewById(R.id.rl_login_background);
		ScreenAdapter.scaleViewTree(backgroundView);
		
		userNameInput = (EditText)findViewById(R.id.et_login_user_name);
		passwordInput = (EditText)findViewById(R.id.et_login_user_password);
		this.rememberLayout = (LinearLayout)findViewById(R.id.ll_login_password_remember);
		this.adminLayout = (LinearLayout)findViewById(R.id.ll_login_manager_logon);
		
		this.rememberCheck = (CheckBox)findViewById(R.id.cb_login_password_remember);
		this.adminCheck = (CheckBox)findViewById(R.id.cb_login_admin_logon);
		
		this.adminCheck.setChecked(false);
		
		this.loginButton = (Button)findViewById(R.id.btn_login);
		this.loginButton.setOnClickListener(this);
		
		this.rememberLayout.setOnClickListener(this);
		this.adminLayout.setOnClickListener(this);
		
		String userName = helper.getUserName();
		String password = helper.getUserPassword();
		int rememberPassword = helper.getPasswordType();
		int loginType = helper.getUserType();
		
		if(!AppUtil.isEmptyString(userName)){
			userNameInput.setText(userName);
			userNameInput.requestFocus();
		}
		
		if(!AppUtil.isEmptyString(password) && rememberPassword==1){
			passwordInput.setText(password);
			rememberCheck.setChecked(true);
		}
		
		if(!AppUtil.isEmptyString(password) && loginType==1){
			adminCheck.setChecked(true);
		}
		
		
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.ll_login_password_remember:
			toggleRemember();
			break;
		case R.id.ll_login_manager_logon:
			toggleAdmin();
			break;
		case R.id.btn_login:
			
			login();
			
			break;
		default:
			break;
		}
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		
		context = LoginActivity.this ; 
		
		pushAgent = PushAgent.getInstance(LoginActivity.this);
		
		pushAgent.setDebugMode(true);
        pushAgent.setPushCheck(true);
        pushAgent.enable(new UmengRegisterLogger(LoginActivity.this));
	}
}
