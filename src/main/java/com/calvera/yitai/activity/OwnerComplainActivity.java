/*
 * Lists the owner's complaints page by page and lets the owner file a new one. loadComplains
 * requests the page held in the page field. showComplains either replaces the list for page 1 or
 * appends later pages, then moves page forward by one, so each load continues after the last. The
 * add dialog builds houseAdapter from the house list passed in the intent and prefills name and
 * phone. submitComplain reads the selected house from that adapter, so it must run after the
 * dialog is shown. Pull-to-refresh and load-more each post a task that runs one second later.
 */
package com.calvera.yitai.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.calvera.yitai.adapter.HouseResourceAdapter;
import com.calvera.yitai.adapter.OwnerComplainAdapter;
import com.calvera.yitai.base.BaseActivity;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.NetworkUtils;
import com.calvera.yitai.lib.XListViewListener;
import com.calvera.yitai.lib.ZListView;
import com.calvera.yitai.response2.ComplaintList;
import com.calvera.yitai.net.JsonRequestTask;
import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.net.MapRequestTask;
import com.calvera.yitai.net.ResultCallback;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.view.InflatedDialog;
import com.calvera.yitai.view.RewriteListView;
import com.calvera.yitaiowner.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OwnerComplainActivity extends BaseActivity implements
		OnClickListener, XListViewListener {
	// 退出提示框
	InflatedDialog dialog;
	// 意见反馈视图的适配器
	OwnerComplainAdapter complainAdapter;
	ZListView listView;
	// 上一页传递过来的房源数据
	private List houseList;

	private RelativeLayout addLayout;
	// 要上传的投诉类型
	int complainType = 1;
	// 要上传的投诉内容
	private String complainContent;
	List complainItems;
	private View footerView;

	// 申明一个Spinner和申明添加投诉投诉下拉框数据集合
	private ArrayAdapter typeAdapter;
	// 投诉类型的数组
	String[] complainTypes = { "房屋管理类", "设备管理类", "安全管理类", "环境管理类",
			"客户服务类", "业户纠纷类", "地产相关类", "市政相关类" };
	// 投诉相关对象
	String realName;
	String cellPhone;
	// 当前要加载的页码
	int page = 1;
    // 房源相关数据适配器
	HouseResourceAdapter houseAdapter;

	private LoadCallback loadCallback=new OwnerComplainResultCallback(this);
	private ResultCallback submitCallback=new OwnerComplainAddCallback(this);
	String totalCount;
	
	Handler handler=new ComplainHandler(this);
	

	/**
	 * Builds the GET path from the encoded credentials and the current page field; for example, a
	 * page of 3 ends the path with /page/3.
	 */
	private String buildListUrl(String loginName,String loginPass){
		StringBuffer url=new StringBuffer();
		url.append("http://203.0.113.10:7976/index.php/api/owner/complaints")
			.append("/login_name/")
			.append(AppUtil.urlEncode(loginName))
			.append("/login_password/")
			.append(AppUtil.urlEncode(loginPass))
			.append("/page/")
			.append(page);		
		return url.toString();
	}


	/**
	 * 向服务器提交物业投诉信息(小区编号，房屋编号，姓名，电话号码，投诉类型，投诉内容)
	 */

	void submitComplain(EditText name,EditText mobile,EditText content) {
		String loginName = helper.getUserName();
		String loginPass = helper.getUserPassword();
		// The typed values are stored in fields first, which is what carries them into the next
		// dialog's prefill.
		realName=name.getText().toString();
		cellPhone=mobile.getText().toString();
		complainContent=content.getText().toString();
		if (NetworkUtils.isNetworkAvailable(this)) {
			AppUtil.showLoading(this);
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("login_name",AppUtil.urlEncode(loginName));
			params.put("login_password", AppUtil.urlEncode(loginPass));
			// The estate and house ids come from the house adapter's current selection and go in
			// unencoded, while the name, phone and content are URL-encoded.
			params.put("estate_id",houseAdapter.getSelectedBuilding());
			params.put("house_id",houseAdapter.getSelectedHouseId());
			params.put("complaint_person",AppUtil.urlEncode(realName));
			params.put("complaint_phone",AppUtil.urlEncode(cellPhone));
			params.put("complaint_type", String.valueOf(complainType));
			params.put("complaint_content",AppUtil.urlEncode(complainContent));
			String url="http://203.0.113.10:7976/index.php/api/owner/add_complain";
			MapRequestTask task=new MapRequestTask(url,params,submitCallback,57,this);
			task.execute();
		} else {
			Toast.makeText(this, R.string.err_connect, Toast.LENGTH_LONG).show();
		}

	}

	/**
	 * 展现投诉意见
	 * 
	 * @param records
	 */
	
	void showComplains(ComplaintList records) {	
		// Page 1 replaces the list and attaches a new adapter built on it. A null items list
		// becomes an empty one so that later pages have a list to append to.
		if(this.page==1){
			complainItems=records.getItems();
			if (complainItems == null) {
				complainItems=new ArrayList();
			}
			if (complainItems != null) {
				complainAdapter=new OwnerComplainAdapter(this,complainItems);
				listView.setAdapter(complainAdapter);
				complainAdapter.notifyDataSetChanged();
			}	
			
		}else{
			// Later pages are added to the end of the current list; a null page of items leaves
			// the list unchanged.
			ArrayList complainList=records.getItems();
			if (complainList != null) {		
				complainItems.addAll(complainList);
				complainAdapter.setItems(complainItems);	
				complainAdapter.notifyDataSetChanged();
			}
		}
		// Advances after every reply, even an empty one. For example, after replies for pages 1
		// and 2, the next request asks for page 3.
		this.page++;
	}


	/**
	 * 加载投诉列表
	 */
	final void loadComplains() {
        String loginName=helper.getUserName();
        String loginPass=helper.getUserPassword();
		// Without a network only a toast appears; page is not touched, so the next attempt asks
		// for the same page.
		if (NetworkUtils.isNetworkAvailable(this)) {
			AppUtil.showLoading(this);
			JsonRequestTask task=new JsonRequestTask(buildListUrl(loginName,loginPass), 55, loadCallback, this);
			task.execute();
		} else {
			Toast.makeText(this, R.string.err_connect, Toast.LENGTH_LONG)
					.show();
		}
	}

	/**
	 * 关闭当前的activity
	 */

	private void goBack() {
		this.finish();
	}

	/**
	 * 退出登录的对话框
	 */

	private void showLogoutDialog() {
		// Builds a fresh exit dialog each time and keeps it in the shared dialog field.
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
		btn_cancel.setOnClickListener(new OwnerComplainCancelClickListener(this));

		/** 确定按钮的点击事件 **/
		btn_sure.setOnClickListener(new OwnerComplainLogoutClickListener(this));

	}

	/**
	 * 初始化界面
	 */

	@Override
	protected void initViews() {
		ScreenAdapter.scaleViewTree((RelativeLayout) findViewById(R.id.rl_owner_complan_background));
		showTitleWithLogin(R.string.owner_complain_001);		
		
		// 初始化脚视图
		footerView = getLayoutInflater().inflate(R.layout.item_common_footer_view,
				null);
		LinearLayout layout=(LinearLayout) footerView.findViewById(R.id.ll_item_common_footer_view_bg);
		ScreenAdapter.scaleViewTree(layout);
		listView = (ZListView) findViewById(R.id.lv_owner_complain_content);
		addLayout = (RelativeLayout) findViewById(R.id.rl_owner_complain_record_add);
		
		
		// 常规的显示列表滑动视图相关
		
		complainItems=new ArrayList();
		complainAdapter   = new OwnerComplainAdapter(this,complainItems);
		// The footer is added as not selectable, and before the adapter is set.
		listView.addFooterView(footerView, null, false);
		
		
		listView.setAdapter(complainAdapter);
		listView.setHeaderDividersEnabled(false);
		listView.setXListViewListener(this);
		// Turns on pull-up loading for the list.
		listView.setPullLoadEnable(true);
		
			

		addLayout.setOnClickListener(this);
		titleBack.setOnClickListener(this);
		titleLogin.setOnClickListener(this);

		// 尝试接受上一页传递过来的数据
		Intent intent = this.getIntent();
		// 传递一个个人的数据
		houseList = (List) intent.getSerializableExtra("personalData");
		realName = intent.getStringExtra("realName");
		cellPhone = intent.getStringExtra("cellPhone");
	}

	// 下拉刷新
	@Override
	public void onRefresh() {
		// The refresh task runs one second later on the list view's UI thread.
		listView.postDelayed(new OwnerComplainRefreshTask(this), 1000);
	}

	// 上拉加载更多
	@Override
	public void onLoadMore() {
		// Load-more is also delayed by one second, with its own task.
		listView.postDelayed(new OwnerComplainLoadMoreTask(this), 1000);	
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_owner_complain_record_add:
			onAddClick();
			break;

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
		setContentView(R.layout.activity_owner_complain);
		// The first load runs with page at 1, so its reply replaces the empty list built in
		// initViews.
		loadComplains();
	}

	/**
	 * 处理添加投诉的点击事件
	 */

	private void onAddClick() {
		showAddDialog();
	}

	private void showAddDialog() {
		dialog = new InflatedDialog(this, R.style.customDialog,
				R.layout.dialog_owner_complain_add);
		View contentView = dialog.getContentView();
		RelativeLayout layout=(RelativeLayout) contentView.findViewById(R.id.rl_dialog_owner_complain_add_background);
		ScreenAdapter.scaleViewTree(layout);
		ImageView submit = (ImageView) contentView
				.findViewById(R.id.iv_dialog_owner_advice_left);
		
		ImageView cancel = (ImageView) contentView
				.findViewById(R.id.iv_dialog_owner_advice_modify_right);
		EditText name = (EditText) contentView
				.findViewById(R.id.et_dialog_owner_complain_name);
		EditText mobile = (EditText) contentView
				.findViewById(R.id.et_dialog_owner_complain_mobile);
		EditText content = (EditText) contentView
				.findViewById(R.id.et_dialog_owner_advice_modify_content);
		Spinner spinner = (Spinner) contentView
				.findViewById(R.id.spinner_dialog_owner_complain_add);
		RewriteListView houseView = (RewriteListView) contentView
				.findViewById(R.id.lv_owner_complain_add_house_resource);
		
		// A new house adapter is built on every open, so any earlier house selection is dropped.
		houseAdapter = new HouseResourceAdapter(this, houseList);
		houseView.setAdapter(houseAdapter);

		// Single choice mode keeps at most one house selected at a time.
		houseView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		
		/**
		 * Spinner的下拉数组配置
		 */
		// 常规的操作将数据源覆在视图的适配器上面去
		typeAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item,
				complainTypes);
		typeAdapter
				.setDropDownViewResource(R.layout.spinner_item_owner_pay_fee);
		spinner.setAdapter(typeAdapter);
		spinner.setOnItemSelectedListener(new OwnerComplainItemSelectedListener(this));
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		// Prefilled with the intent values, or with the values from the last submit.
		name.setText(realName);
		mobile.setText(cellPhone);

		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		params.width = WindowManager.LayoutParams.FILL_PARENT;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialog.getWindow()
				.setSoftInputMode(
						WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
		dialog.getWindow().setAttributes(params);

		/** 提交按钮的点击事件 **/
		submit.setOnClickListener(new OwnerComplainSubmitClickListener(this,name,mobile,content));
        /** 关闭按钮的点击事件 **/
		cancel.setOnClickListener(new OwnerComplainCloseClickListener(this));

	}



}
