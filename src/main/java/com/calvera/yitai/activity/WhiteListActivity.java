/*
 * Loads and shows the IP allow list for the stored account. onCreate sets the layout and calls
 * loadList, which reads the saved login name and password. If a network is available, loadList
 * shows a loading view and runs a JSON request whose result reaches ipListCallback. updateList
 * then puts the response's entries into the adapter together with the credentials and refreshes
 * the list. Without a network only a toast appears. The title bar offers back and log-out, the
 * latter through a confirmation dialog. Tapping a row stores its position in the adapter as the
 * selection.
 */
package com.calvera.yitai.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calvera.yitai.adapter.IpWhiteListAdapter;
import com.calvera.yitai.base.BaseActivity;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.NetworkUtils;
import com.calvera.yitai.net.JsonRequestTask;
import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.response.LoginLogResponse;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.view.InflatedDialog;
import com.calvera.yitai.view.RewriteListView;
import com.calvera.yitaiowner.R;

import java.util.ArrayList;
import java.util.List;

public class WhiteListActivity extends BaseActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener {

	/** =============== 属性 =================== */
	// 界面控件list
	private RewriteListView listView;
	// IP List表单数据集合
	private List itemList;
	// 适配器
	private IpWhiteListAdapter adapter;
	// 登录名
	private String loginName;
	// 登录密码
	private String loginPassword;
	// 退出登录提示框
	InflatedDialog exitDialog;

	/** =====================接口的实现方法及回调的实现================= */

	// IP白名单加载回调
	private LoadCallback ipListCallback = new WhiteListCallback(this);

	/** ================== 私有的数据操作方法及执行逻辑======================= */
	// url拼装
	private String buildUrl(String loginName, String loginPassword) {
		// Credentials become name/value path segments, each URL-encoded so spaces or slashes
		// cannot split the path; for example, name x and password y end in
		// /login_name/x/login_password/y.
		StringBuffer url = new StringBuffer();
		url.append("http://203.0.113.10:7976/index.php/api/manager/ip_allow_list/").append("/login_name/")
				.append(AppUtil.urlEncode(loginName))
				.append("/login_password/").append(AppUtil.urlEncode(loginPassword));
		return url.toString();
	}

	// 更新ListView信息
	void updateList(LoginLogResponse response) {
		// The response's list replaces the old one instead of being merged, so each load shows
		// only the latest entries.
		itemList = response.getLoginLogs();
		adapter.setIpList(itemList);
		adapter.setLoginName(loginName);
		// The adapter is given the credentials along with the entries for its own use.
		adapter.setLoginPassword(loginPassword);
		// This makes the ListView rebuild its rows from the new list.
		adapter.notifyDataSetChanged();
	}

	// 加载IP白名单数据
	private void loadList() {
		// Credentials are read again on every load, so the URL and the adapter use the currently
		// stored account.
		loginName = helper.getUserName();
		loginPassword = helper.getUserPassword();
		if (NetworkUtils.isNetworkAvailable(this)) {
			// 展示联网过度界面
			AppUtil.showLoading(this);
			String listUrl = buildUrl(loginName, loginPassword);
			JsonRequestTask listTask = new JsonRequestTask(listUrl,
					6, ipListCallback,
					WhiteListActivity.this);
			// Unlike the splash request, this uses plain execute, so on Honeycomb and later it
			// runs on the serial AsyncTask executor.
			listTask.execute(new String[0]);
		} else {
			Toast.makeText(this, R.string.err_connect, Toast.LENGTH_LONG).show();
		}

	}

	/** ================== 界面按钮数据操作方法及执行逻辑 ======================= */
	// 关闭页面
	private void closePage() {
		this.finish();
	}

	// 退出登录提示
	private void showExitDialog() {
		// A new dialog is built on every log-out tap and replaces the previous reference in
		// exitDialog.
		exitDialog = new InflatedDialog(this, R.style.customDialog,
				R.layout.dialog_common_exit);
		View exitDialogView = exitDialog.getContentView();
		LinearLayout background = (LinearLayout) exitDialogView
				.findViewById(R.id.ll_dialog_common_exit_background);
		// 缩放背景控件边距
		ScreenAdapter.scaleViewTree(background);
		final TextView exitTitle = (TextView) exitDialogView
				.findViewById(R.id.tv_dialog_common_exit);
		final TextView exitContent = (TextView) exitDialogView
				.findViewById(R.id.tv_dialog_common_exit_content);
		Button exitCancel = (Button) exitDialogView
				.findViewById(R.id.btn_dialog_common_exit_cancel);
		Button exitDone = (Button) exitDialogView
				.findViewById(R.id.btn_dialog_common_exit_done);
		// 设置点击空白处无响应
		exitDialog.setCanceledOnTouchOutside(false);

		exitDialog.show();
		// 设置提示标题和内容
		exitTitle.setText("\u9000\u51fa\u767b\u5f55");
		exitContent.setText("\u662f\u5426\u786e\u5b9a\u9000\u51fa\u767b\u5f55\uff1f");
		WindowManager.LayoutParams p = exitDialog.getWindow().getAttributes(); // 获取对话框当前的参数值
		p.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度占满屏幕
		p.height = WindowManager.LayoutParams.WRAP_CONTENT;
		// 键盘出现时调整对话框大小
		exitDialog.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		InputMethodManager imm = (InputMethodManager) this
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// 切换软键盘显示状态
		imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		// The width and height edits on p reach the window only here.
		exitDialog.getWindow().setAttributes(p); // 设置生效

		// 取消
		exitCancel.setOnClickListener(new WhiteListDismissListener(this));
		// 确定
		exitDone.setOnClickListener(new WhiteListLogoutListener(this));
	}

	/** =======================页面加载及初始化 ================ */

	// 初始化布局和控件
	@Override
	protected void initViews() {
		// 页面缩放
		RelativeLayout background = (RelativeLayout) findViewById(R.id.rl_white_list_background);
		// 缩放背景控件边距
		ScreenAdapter.scaleViewTree(background);
		showTitleWithLogin(R.string.white_list_001);
		// 初始化控件
		View headerView = findViewById(R.id.layout_white_add);
		listView = (RewriteListView) findViewById(R.id.lv_white_list);
		titleBack.setOnClickListener(this);
		titleLogin.setOnClickListener(this);
		// 初始化Items
		itemList = new ArrayList();
		// 创建适配器
		adapter = new IpWhiteListAdapter(this, itemList, headerView);
		// 适配器绑定Listview
		listView.setAdapter(adapter);
		// 设置列表项点击事件
		listView.setOnItemClickListener(this);
	}

	/** ======================客户事件的处理===================== */

	// 点击事件处理
	@Override
	public void onClick(View v) {
		// Only back and log-out are handled; other ids fall through with no effect.
		switch (v.getId()) {
		// 关闭
		case R.id.rl_common_title_back:
			closePage();
			break;
		// 退出
		case R.id.rl_common_title_login_off:
			showExitDialog();
			break;

		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_white_list);
		// The request starts right after the layout is set; updateList dereferences adapter, so
		// the adapter must exist by the time the callback delivers the response.
		loadList();

	}

	// 列表项点击，记录选中位置
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The tapped position is kept in the adapter so the rows can show the selection.
		adapter.setSelectedPosition(position);
		// notifyDataSetInvalidated is used instead of notifyDataSetChanged, which marks the data
		// as no longer valid so every row is rebuilt to show the new selection.
		adapter.notifyDataSetInvalidated();
	}

}
