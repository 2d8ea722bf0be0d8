/*
 * Shows one complaint in detail. onCreate reads the complaint id from the intent and requests that
 * complaint by GET with the stored credentials. The reply is displayed through showDetail, which
 * fills the text views found in initViews. The reply's status code becomes one of five labels, and
 * the title bar offers back and logout.
 */
package com.calvera.yitai.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calvera.yitai.base.BaseActivity;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.NetworkUtils;
import com.calvera.yitai.response2.ComplaintDetail;
import com.calvera.yitai.net.JsonRequestTask;
import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.view.InflatedDialog;
import com.calvera.yitaiowner.R;

public class OwnerComplainDetailActivity extends BaseActivity implements
		OnClickListener {
	// 退出提示框
	InflatedDialog dialog;
	// 投诉的Id
	private String complainId;
	// 投诉详情的控件
	private TextView typeText;
	private TextView projectText;
	private TextView personText;
	private TextView mobileText;
	private TextView contentText;
	private TextView statusText;
	private TextView timeText;
	/**
	 * Indexed by the status code: "0" selects the first label and "4" the last.
	 */
	private String[] statusNames = { "未处理", "处理中", "已处理", "已回访", "已终止" };
	
	private LoadCallback loadCallback=new OwnerComplainDetailResultCallback(this);
	
	/**
	 * The id is appended unencoded after the encoded credentials; a null id is appended as the
	 * text null, as StringBuffer does.
	 */
	private String buildDetailUrl(String loginName,String loginPass,String complainId){
		StringBuffer url=new StringBuffer();
		url.append("http://203.0.113.10:7976/index.php/api/owner/complaint")
			.append("/login_name/")
			.append(AppUtil.urlEncode(loginName))
			.append("/login_password/")
			.append(AppUtil.urlEncode(loginPass))
			.append("/id/")
			.append(complainId);		
		return url.toString();
	}
	
	/**
	 * 加载投诉建议详情页面
	 * 
	 * @param detail
	 */

	void showDetail(ComplaintDetail detail) {
		// Every field is set as returned, except estate, which is skipped when it is null or the
		// text null. In that case the view keeps its current text.
		typeText.setText(detail.getTypeName());
		String project=detail.getEstate();
		if(project!=null&&!"null".equals(project)){
			projectText.setText(project);
		}
		personText.setText(detail.getPerson());
		mobileText.setText(detail.getPhone());
		contentText.setText(detail.getContent());
		statusText.setText("");
        String time=detail.getCtime();
        timeText.setText(AppUtil.formatTimestamp(time,2));
        String status=detail.getStatus();
        // Only the exact strings 0 to 4 get a label: for example, 2 shows 已处理, while null or 5
        // leaves the view empty.
        if(status!=null&&status.equals("0")){
        	statusText.setText(statusNames[0]);
        }else if(status!=null&&status.equals("1")){
        	statusText.setText(statusNames[1]);
        }else if(status!=null&&status.equals("2")){
        	statusText.setText(statusNames[2]);
        }else if(status!=null&&status.equals("3")){
        	statusText.setText(statusNames[3]);
        }else if(status!=null&&status.equals("4")){
        	statusText.setText(statusNames[4]);
        }else{
        	// 未知状态不显示文字
        	statusText.setText("");
        }

	}

	/**
	 * Without a network only the toast appears and the views stay empty.
	 */
	private void loadDetail(String complainId) {
		String loginName=helper.getUserName();
        String loginPass=helper.getUserPassword();
		if (NetworkUtils.isNetworkAvailable(this)) {
			AppUtil.showLoading(this);
			JsonRequestTask task=new JsonRequestTask(buildDetailUrl(loginName,loginPass,complainId), 56, loadCallback, this);
			task.execute();
		} else {
			Toast.makeText(this, R.string.err_connect,
					Toast.LENGTH_LONG).show();
		}

	}

	/**
	 * 读取从上一个Activity传递过来的Id
	 */

	private void readIntentId() {
		// A missing extra leaves complainId null.
		Intent intent = this.getIntent();
		// 获取传进来的投诉Id
		complainId = intent.getStringExtra("id");
	}

	/**
	 * 点击标题返回时的操作
	 */

	private void goBack() {
		this.finish();
	}

	/**
	 * 点退出登录的处理
	 */

	private void showLogoutDialog() {
		// Builds a fresh exit dialog each time and stores it in the dialog field.
		dialog = new InflatedDialog(this, R.style.customDialog,
				R.layout.dialog_common_exit);
		View contentView = dialog.getContentView();
		LinearLayout linearlayout = (LinearLayout) contentView
				.findViewById(R.id.ll_dialog_common_exit_background);
		ScreenAdapter.scaleViewTree(linearlayout);
		TextView titleView = (TextView) contentView
				.findViewById(R.id.tv_dialog_common_exit);
		TextView messageView = (TextView) contentView
				.findViewById(R.id.tv_dialog_common_exit_content);
		Button btn_cancel = (Button) contentView
				.findViewById(R.id.btn_dialog_common_exit_cancel);
		Button btn_sure = (Button) contentView
				.findViewById(R.id.btn_dialog_common_exit_done);

		dialog.setCanceledOnTouchOutside(false);
		dialog.show();

		titleView.setText("退出登录");
		messageView.setText("是否确定退出登录？");

		// 设置Dialog的宽高和输入法
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		params.width = WindowManager.LayoutParams.FILL_PARENT;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialog.getWindow()
				.setSoftInputMode(
						WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Hides the keyboard from the activity window, since this dialog has no input field.
		imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		dialog.getWindow().setAttributes(params);

		/** 取消按钮的点击事件 **/
		btn_cancel.setOnClickListener(new OwnerComplainDetailCloseClickListener(this));

		/** 确定按钮的点击事件 **/
		btn_sure.setOnClickListener(new OwnerComplainDetailLogoutClickListener(this));

	}

	/**
	 * 初始化所有的视图
	 */
	@Override
	protected void initViews() {
		// showDetail writes into these views, so they must be looked up before any reply is shown.
		ScreenAdapter.scaleViewTree((RelativeLayout) findViewById(R.id.rl_owner_complain_detail_background));
		showTitleWithLogin(R.string.owner_complain_detail_001);
		
		// 初始化投诉详情的所有控件
		typeText = (TextView) findViewById(R.id.tv_item_list_owner_complain_detail_type);
		projectText = (TextView) findViewById(R.id.tv_item_list_owner_complain_detail_project);
		personText = (TextView) findViewById(R.id.tv_item_list_owner_complain_detail_person);
		mobileText = (TextView) findViewById(R.id.tv_item_list_owner_complain_detail_mobile);
		contentText = (TextView) findViewById(R.id.tv_item_list_owner_complain_detail_content);
		statusText = (TextView) findViewById(R.id.tv_item_list_owner_complain_detail_status);
		timeText = (TextView) findViewById(R.id.tv_item_list_owner_complain_detail_time);

		titleBack.setOnClickListener(this);
		titleLogin.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.rl_common_title_back:
			goBack();
			break;

		case R.id.rl_common_title_login_off:
			showLogoutDialog();
			break;

		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_owner_complain_detail);
		// The id must be read first, because loadDetail is passed the field that readIntentId
		// sets.
		readIntentId();
		loadDetail(complainId);
	}


}
