/*
 * Lists the owner's fee records and lets the user filter them by year and payment status. onCreate
 * requests the unfiltered list. The search button calls loadFees(1), whose URL adds year and
 * status segments for whatever the two spinners hold, unless a spinner is on its placeholder
 * entry. Each response reaches showFees, which replaces the whole list in the adapter rather than
 * appending to it. The title bar's back and log-off buttons finish the screen or open a confirm
 * dialog.
 */
package com.calvera.yitai.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.calvera.yitai.adapter.PayFeeAdapter;
import com.calvera.yitai.base.BaseActivity;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.NetworkUtils;
import com.calvera.yitai.net.JsonRequestTask;
import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.response2.FeeList;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.view.InflatedDialog;
import com.calvera.yitai.view.RewriteListView;
import com.calvera.yitaiowner.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * NAME 缴费查询列表
 */
public class OwnerPayFeeActivity extends BaseActivity implements View.OnClickListener {
	/* 缴费日期(年份)下拉框 */
	private Spinner yearSpinner;
	/**
	 * Holds the year strings built in initViews: a placeholder first, then every year from 2012 to
	 * three years past the current one.
	 */
	private ArrayAdapter yearAdapter;
	/* 缴费状态下拉框 */
	private Spinner statusSpinner;
	/**
	 * Backed by statusOptions, whose order sets the status code sent to the server.
	 */
	private ArrayAdapter statusAdapter;
	/* 缴费状态的选项列表 */
	private String[] statusOptions = { "选择状态", "未缴", "未缴齐", "已缴齐", "已经退款" };
	/* 搜索 */
	private TextView searchButton;
	/* 列表 */
	private RewriteListView listView;
	/* 加载得到的缴费项列表 */
	private List fees;
	/* 列表适配器 */
	private PayFeeAdapter feeAdapter;
	/* 当前加载到的页数 */
	private int page = 1;
	/* 退出弹窗 */
	InflatedDialog dialog;

	/* 请求缴费的回调 */
	private LoadCallback requestListener = new OwnerPayFeeCallback(this);

	/* 查询缴费项的构建URL */
	private String buildFeeUrl(String loginName, String loginPassword, int searchMode) {
		StringBuffer buf = new StringBuffer();
		// The credentials are passed through AppUtil.urlEncode before being placed into the path
		// segments.
		buf.append("http://203.0.113.10:7976/index.php/api/owner/fee_histories");
		buf.append("/login_name/").append(AppUtil.urlEncode(loginName)).append("/login_password/").append(AppUtil.urlEncode(loginPassword));
		// searchMode 1 adds filters. Any other value, such as the 0 used at startup, sends only
		// the credentials and the page, and never reads the spinners.
		if (searchMode == 1) {
			String year = yearSpinner.getSelectedItem().toString();
			String status = statusSpinner.getSelectedItem().toString();
			// When the year spinner is on its placeholder, no year segment is sent, so the server
			// applies no year filter.
			if (year != null && !year.equals("选择年份")) {
				buf.append("/year/").append(year);
			}
			if (status != null && !status.equals("选择状态")) {
				// The code is the spinner position minus one, which skips the placeholder at
				// position 0. For example, 未缴 at position 1 sends 0 and 已经退款 at position 4 sends
				// 3.
				int statusCode = statusSpinner.getSelectedItemPosition() - 1;
				buf.append("/st/").append(statusCode);
			}
		}
		// Nothing in this class changes page, so every request built here carries page 1.
		buf.append("/page/").append(page);
		String url = buf.toString();
		return url;
	}

	/* 加载缴费项 */
	private void loadFees(int searchMode) {
		String loginName = helper.getUserName();
		String loginPassword = helper.getUserPassword();
		// With no network, a long toast appears and no request is made; the list keeps its current
		// rows.
		if (NetworkUtils.isNetworkAvailable(this)) {
			AppUtil.showLoading(this);
			new JsonRequestTask(buildFeeUrl(loginName, loginPassword, searchMode),
					66, requestListener, this).execute();
		} else {
			Toast.makeText(this, R.string.err_connect, Toast.LENGTH_LONG).show();
		}
	}

	/* 显示缴费项列表 */
	void showFees(FeeList list) {
		// The list is replaced, not appended. A response without items swaps in an empty list,
		// which clears the rows instead of leaving the old ones.
		fees = list.getItems();
		if (fees != null) {
			feeAdapter.setItems(fees);
		} else {
			fees = new ArrayList();
			feeAdapter.setItems(fees);
		}
		feeAdapter.notifyDataSetChanged();
	}

	/* 搜索动作 */
	private void onSearch() {
		// A search always uses filter mode, so the spinner selections are applied.
		loadFees(1);
	}

	/* 返回 */
	private void goBack() {
		this.finish();
	}

	/* 显示退出登陆弹窗 */
	private void showLogoutDialog() {
		dialog = new InflatedDialog(this, R.style.customDialog, R.layout.dialog_common_exit);
		View view = dialog.getContentView();
		LinearLayout root = (LinearLayout) view.findViewById(R.id.ll_dialog_common_exit_background);
		ScreenAdapter.scaleViewTree(root);
		TextView tv_title = (TextView) view.findViewById(R.id.tv_dialog_common_exit);
		TextView tv_content = (TextView) view.findViewById(R.id.tv_dialog_common_exit_content);
		Button cancelBtn = (Button) view.findViewById(R.id.btn_dialog_common_exit_cancel);
		Button logoutBtn = (Button) view.findViewById(R.id.btn_dialog_common_exit_done);
		// Touching outside does not close the dialog. It is shown before its texts and size are
		// set, and the size changes on p only apply once setAttributes runs.
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		tv_title.setText("退出登录");
		tv_content.setText("是否确定退出登录？");
		WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
		p.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度设置为屏幕
		p.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度自适应内容
		dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		InputMethodManager m = (InputMethodManager) OwnerPayFeeActivity.this
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		m.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		dialog.getWindow().setAttributes(p); // 设置生效
		cancelBtn.setOnClickListener(new OwnerPayFeeDismissListener(this));
		logoutBtn.setOnClickListener(new OwnerPayFeeLogoutListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_owner_pay_fee);
		// The first load sends no filters. Because mode 0 never reads the spinners, this load does
		// not depend on them having adapters yet.
		loadFees(0);
	}

	@Override
	protected void initViews() {
		// 背景
		RelativeLayout root = (RelativeLayout) this.findViewById(R.id.rl_owner_pay_fee_background);
		ScreenAdapter.scaleViewTree(root);
		// 标题
		showTitleWithLogin(R.string.owner_pay_fee_001);
		// 控件
		yearSpinner = (Spinner) this.findViewById(R.id.spinner_owner_pay_fee_time);
		statusSpinner = (Spinner) this.findViewById(R.id.spinner_owner_pay_fee_status);
		listView = (RewriteListView) this.findViewById(R.id.lv_owner_pay_fee_content);
		searchButton = (TextView) this.findViewById(R.id.tv_owner_pay_fee_search);
		// 事件
		searchButton.setOnClickListener(this);
		titleBack.setOnClickListener(this);
		titleLogin.setOnClickListener(this);
		// 列表项adapter
		fees = new ArrayList();
		feeAdapter = new PayFeeAdapter(this, fees);
		listView.setAdapter(feeAdapter);
		// 缴费年份下拉框
		List years = new ArrayList();
		int start = 2012;
		// If the current year is Y, the loop adds 2012 through Y+3, which is Y−2012+4 year entries
		// after the placeholder.
		int end = Calendar.getInstance().get(Calendar.YEAR);
		end += 3;
		years.add("选择年份");
		for (int i = start; i <= end; ++i) {
			years.add("" + i);
		}
		yearAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, years);
		// The closed spinner uses the platform's simple item layout; only the drop-down rows use
		// the app's own layout.
		yearAdapter.setDropDownViewResource(R.layout.spinner_item_owner_pay_fee);
		yearSpinner.setAdapter(yearAdapter);
		// 缴费状态下拉框
		statusAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, statusOptions);
		statusAdapter.setDropDownViewResource(R.layout.spinner_item_owner_pay_fee);
		statusSpinner.setAdapter(statusAdapter);
	}

	@Override
	public void onClick(View v) {
		// The search, back and log-off views are routed here; any other id is ignored.
		switch (v.getId()) {
		case R.id.tv_owner_pay_fee_search:
			onSearch();
			break;
		case R.id.rl_common_title_back:
			goBack();
			break;
		case R.id.rl_common_title_login_off:
			showLogoutDialog();
			break;
		default:
			break;
		}
	}
}
