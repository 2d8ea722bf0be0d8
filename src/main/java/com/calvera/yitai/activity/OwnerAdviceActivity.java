/*
 * Shows the owner's list of suggestions or opinions for one category and lets the owner post a new
 * one. The two tabs set tabType (1 or 2), empty the shown list and request that category's list by
 * GET. The reply reaches the screen through showAdvices and the shared adapter. The add dialog
 * preselects the radio button that matches tabType. submitAdvice later reads suggestRadio to pick
 * the posted category, so it depends on that dialog having been built first. Both requests send
 * the stored login name and password and show a loading indicator, or show a connection toast when
 * no network is available.
 */
package com.calvera.yitai.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calvera.yitai.adapter.OwnerAdviceAdapter;
import com.calvera.yitai.base.BaseActivity;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.NetworkUtils;
import com.calvera.yitai.response2.MessageList;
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

public class OwnerAdviceActivity extends BaseActivity implements OnClickListener {

	private LinearLayout tabChooseLayout;
	private RelativeLayout addLayout;
	private TextView opinionTab;
	private TextView suggestTab;
	// 弹出的对话框
	InflatedDialog dialog;
	// 单选按钮
	RadioButton suggestRadio;
	private RadioButton opinionRadio;

	private RewriteListView suggestListView;
	/**
	 * Changed only by the two tab methods; showAddDialog reads it to decide which radio button
	 * starts checked.
	 */
	private int tabType = 1; // 1为建议，2为意见
	/**
	 * Starts as the list the adapter is built with in initViews; showAdvices repoints it at each
	 * server reply, and the tab methods clear whatever list it then refers to.
	 */
	List items;
	OwnerAdviceAdapter adapter;
	private LoadCallback loadCallback = new OwnerAdviceCallback(this);
	private ResultCallback submitCallback = new OwnerAdviceSubmitCallback(this);
	String content;

	/**
	 * Builds the list request as path segments: name and password are URL-encoded, and the
	 * category is appended as is. For name a, password b and category 2, the path ends with
	 * /login_name/a/login_password/b/category/2.
	 */
	private String buildListUrl(String loginName, String loginPass,
			int category) {
		StringBuffer url = new StringBuffer();
		url.append("http://203.0.113.10:7976/index.php/api/owner/guest_book")
				.append("/login_name/")
				.append(AppUtil.urlEncode(loginName))
				.append("/login_password/")
				.append(AppUtil.urlEncode(loginPass))
				.append("/category/")
				.append(category);
		return url.toString();
	}

	@Override
	public void onClick(View v) {
		// Dispatches on the clicked view's id; ids not listed here are ignored. The back and
		// logout cases come from the inherited title views registered in initViews.
		switch (v.getId()) {

		case R.id.tv_owner_advice_suggest:
			showSuggestTab();
			break;

		case R.id.tv_owner_advice_opinion:
			showOpinionTab();
			break;

		case R.id.rl_owner_advice_add:
			showAddDialog();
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
		setContentView(R.layout.activity_owner_advice);
		// The first load always asks for category 1, matching tabType's starting value, so the
		// suggestion tab's data is what appears first.
		loadAdvices(1);
	}

	private void loadAdvices(int category) {
		// Credentials are read on every call, so a load always uses the currently stored login.
		String loginName=helper.getUserName();
		String loginPass=helper.getUserPassword();
		// Without a network only the error toast appears, and the list keeps what it already
		// shows.
		if (NetworkUtils.isNetworkAvailable(this)) {
			AppUtil.showLoading(this);
			JsonRequestTask task = new JsonRequestTask(buildListUrl(loginName,loginPass,category),
					52, loadCallback, this);
			task.execute();
		} else {
			Toast.makeText(this, R.string.err_connect, Toast.LENGTH_LONG).show();
		}
	}

	@Override
	protected void initViews() {
		// Scales the whole view tree under the root layout to the screen before the child views
		// are looked up.
		ScreenAdapter.scaleViewTree((RelativeLayout) findViewById(R.id.rl_owner_advice_background));
		showTitleWithLogin(R.string.owner_advice_001);

		// 查找界面控件
		tabChooseLayout = ((LinearLayout) findViewById(R.id.ll_owner_advice_tab_choose));
		addLayout = ((RelativeLayout) findViewById(R.id.rl_owner_advice_add));
		suggestListView = ((RewriteListView) findViewById(R.id.lv_owner_advice_suggest_content));
		suggestTab = ((TextView) findViewById(R.id.tv_owner_advice_suggest));
		opinionTab = ((TextView) findViewById(R.id.tv_owner_advice_opinion));


		// All five click targets share this activity as listener and are routed through onClick.
		suggestTab.setOnClickListener(this);
		opinionTab.setOnClickListener(this);
		addLayout.setOnClickListener(this);
		titleBack.setOnClickListener(this);
		titleLogin.setOnClickListener(this);

		// 常规操作，主要与Adapter有关
		items = new ArrayList();
		// The adapter starts on an empty list so the list view already has an adapter before the
		// first reply arrives.
		adapter = new OwnerAdviceAdapter(this, items);
		suggestListView.setAdapter(adapter);
	}

	/**
	 * 在界面上显示所得到的物业建议列表
	 * @param list
	 */

	void showAdvices(MessageList list) {
		// The reply's list replaces the field; when it is null the adapter keeps its previous
		// items, and the view is refreshed in both cases.
		items = list.getMessages();
		if(items!=null){
			{
				adapter.setItems(items);
			}
		}
		adapter.notifyDataSetChanged();
	}

	/**
	 * 提交建议或意见
	 */

	final void submitAdvice(String content) {
		// Must run after showAddDialog, since suggestRadio is assigned there. Every value, the
		// typed text included, is URL-encoded before it goes into the form map.
		String loginName = helper.getUserName();
		String loginPass = helper.getUserPassword();
		if (NetworkUtils.isNetworkAvailable(this)) {
			AppUtil.showLoading(this);
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("login_name",
					AppUtil.urlEncode(loginName));
			params.put("login_password", AppUtil.urlEncode(loginPass));
			params.put("content",AppUtil.urlEncode(content));
			// The posted category follows the checked radio button, not the visible tab: the
			// string 1 when the suggestion button is checked, 2 otherwise.
			if(suggestRadio.isChecked()){
				params.put("category","1");
			}else{
				params.put("category","2");
			}
			String url="http://203.0.113.10:7976/index.php/api/owner/add_guest_book";
			MapRequestTask task=new MapRequestTask(url, params, submitCallback,53,this);
			task.execute();
		} else {
			Toast.makeText(this, R.string.err_connect, Toast.LENGTH_LONG).show();
		}

	}

	/**
	 * 返回上一页的方法
	 */
	private void goBack() {
		this.finish();
	}

	/**
	 * 显示退出登录的对话框
	 */

	private void showLogoutDialog() {
		// Each call builds a new dialog and stores it in the shared dialog field, replacing the
		// reference to any earlier one.
		dialog = new InflatedDialog(this, R.style.customDialog,
				R.layout.dialog_common_exit);

		View contentView = dialog.getContentView();
		LinearLayout linearLayout = (LinearLayout) contentView
				.findViewById(R.id.ll_dialog_common_exit_background);
		ScreenAdapter.scaleViewTree(linearLayout);

		TextView titleView = (TextView) contentView
				.findViewById(R.id.tv_dialog_common_exit);
		TextView messageView = (TextView) contentView
				.findViewById(R.id.tv_dialog_common_exit_content);
		Button btn_cancel = (Button) contentView
				.findViewById(R.id.btn_dialog_common_exit_cancel);
		Button btn_sure = (Button) contentView
				.findViewById(R.id.btn_dialog_common_exit_done);

		// Touches outside don't close the dialog, so it ends only through its two buttons.
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();

		titleView.setText("退出登录");
		messageView.setText("是否确定退出登录？");

		// 设置Dialog的宽高和输入法
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		params.width = WindowManager.LayoutParams.FILL_PARENT;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;

		dialog.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Hides the keyboard from the activity's own window, since the exit dialog has no input
		// field.
		imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

		dialog.getWindow().setAttributes(params);

		btn_cancel.setOnClickListener(new OwnerAdviceDismissListener(this));
		btn_sure.setOnClickListener(new OwnerAdviceLogoutListener(this));
	}

	/**
	 * 切换到建议标签
	 */
	private void showSuggestTab() {
		tabType = 1;
		tabChooseLayout.setBackgroundResource(R.drawable.bg_switch_left);
		opinionTab
				.setTextColor(getResources().getColor(R.color.title_backgrond));
		suggestTab.setTextColor(Color.WHITE);
		// Clearing before the reload empties the list at once, so the other category's entries are
		// not shown while the request runs.
		if (items != null) {
			items.clear();
			adapter.notifyDataSetChanged();
		}

		loadAdvices(1);
	}

	private void showOpinionTab() {
		tabType = 2;
		tabChooseLayout.setBackgroundResource(R.drawable.bg_switch_right);
		suggestTab.setTextColor(getResources()
				.getColor(R.color.title_backgrond));
		opinionTab.setTextColor(Color.WHITE);
		// Same clearing as the suggestion tab, followed by a request for category 2.
		if (items != null) {
			items.clear();
			adapter.notifyDataSetChanged();
		}
		loadAdvices(2);
	}

	/**
	 显示提交建议或意见的对话框
	 */
	private void showAddDialog() {
		dialog = new InflatedDialog(this, R.style.customDialog,
				R.layout.dialog_owner_advice);
		View contentView = dialog.getContentView();
		RelativeLayout relativeLayout = (RelativeLayout) contentView
				.findViewById(R.id.rl_dialog_owner_advice_background);
		EditText adviceInput = (EditText) contentView
				.findViewById(R.id.et_dialog_owner_advice_modify_content);
		ImageView submit=(ImageView)contentView.findViewById(R.id.iv_dialog_owner_advice_left);
		ImageView cancel=(ImageView)contentView.findViewById(R.id.iv_dialog_owner_advice_modify_right);

		// The radio buttons are kept in fields because submitAdvice reads suggestRadio after this
		// dialog has been shown.
		suggestRadio = (RadioButton) contentView.findViewById(R.id.rb_dialog_owner_advice_suggests);
		opinionRadio = (RadioButton) contentView.findViewById(R.id.rb_dialog_owner_advice_advice);

		ScreenAdapter.scaleViewTree(relativeLayout);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		params.width = WindowManager.LayoutParams.FILL_PARENT;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialog.getWindow()
				.setSoftInputMode(
						WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Toggles the keyboard so that it opens for the text field as the dialog appears.
		imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
		dialog.getWindow().setAttributes(params);
		// Preselects the button that matches the active tab; for example, tabType 2 checks the
		// opinion button and unchecks the suggestion button.
		if(tabType==1){
			suggestRadio.setChecked(true);
			opinionRadio.setChecked(false);
		}else {
			suggestRadio.setChecked(false);
			opinionRadio.setChecked(true);
		}

		/**
		 * 两个单选按钮的选中事件
		 */

		suggestRadio.setOnCheckedChangeListener(new OwnerAdviceRadioSelectListener(this,suggestRadio,opinionRadio));

		opinionRadio.setOnCheckedChangeListener(new OwnerAdviceRadioListener(this,suggestRadio,opinionRadio));




		/** 提交按钮的点击事件 **/
		submit.setOnClickListener(new OwnerAdviceSubmitListener(this,adviceInput));

		/** 取消按钮的点击事件 **/
		cancel.setOnClickListener(new OwnerAdviceCloseListener(this));

	}


}
