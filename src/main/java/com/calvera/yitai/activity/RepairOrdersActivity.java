/*
 * Lists repair tasks for the logged-in account, filtered by one of four status tabs and fetched
 * one page at a time. loadOrders sends the credentials, the current type and page through a
 * MapRequestTask, and the response reaches requestCallback. showOrders replaces or extends
 * repairList, sorts it, refreshes the adapter and advances page. Each tab method sets page back to
 * 1 and changes currentType before loading. Pull-to-refresh and load-more post delayed runnables
 * that are given this activity.
 */
package com.calvera.yitai.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calvera.yitai.adapter.RepairOrdersAdapter;
import com.calvera.yitai.base.BaseActivity;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.NetworkUtils;
import com.calvera.yitai.lib.XListViewListener;
import com.calvera.yitai.lib.ZListView;
import com.calvera.yitai.net.MapRequestTask;
import com.calvera.yitai.net.ResultCallback;
import com.calvera.yitai.response.VisitList;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.view.InflatedDialog;
import com.calvera.yitaiowner.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RepairOrdersActivity extends BaseActivity implements
		View.OnClickListener, XListViewListener {

	private LinearLayout allLayout;
	private LinearLayout pendingLayout;
	private LinearLayout doingLayout;
	private LinearLayout doneLayout;
	private View headerView;
	ZListView listView;
	RepairOrdersAdapter adapter;
	List repairList;
	InflatedDialog exitDialog;
	/**
	 * Values sent as the "type" parameter; indexes 0 to 3 match the all, pending, doing and done
	 * tabs.
	 */
	private String[] statusTypes = {"all", "new", "processing", "done"};
	String currentType;
	String totalCount;
	/**
	 * Next page to request; it starts at 1 and grows by one after each response.
	 */
	int page = 1;

	private ResultCallback requestCallback = new RepairOrdersResultListener(this);
	Handler handler = new RepairOrdersHandler(this);

	void showOrders(VisitList orderList) {
		// Page 1 swaps in the new items with a fresh adapter; later pages append to the existing
		// list.
		if (page == 1) {
			// If the response has no items, repairList becomes null and the previous adapter stays
			// attached.
			repairList = orderList.getItems();
			if (repairList != null) {
				sortByTime(repairList);
				adapter = new RepairOrdersAdapter(this, repairList);
				listView.setAdapter(adapter);
				adapter.setType(currentType);
			}
			adapter.notifyDataSetChanged();
		} else {
			ArrayList repairs = orderList.getItems();
			if (repairList == null) {
				repairList = new ArrayList();
			}
			if (repairs != null) {
				repairList.addAll(repairs);
			}
			if (repairList != null) {
				sortByTime(repairList);
				adapter.setItems(repairList);
				adapter.setType(currentType);
			}
			adapter.notifyDataSetChanged();
		}
		// Incremented after every response, e.g. page 1 loaded leaves page 2 for the next
		// load-more.
		page++;
	}

	private void sortByTime(List list) {
		// The order comes from RepairOrdersComparator, which is given this activity; each page
		// merge sorts the whole list again.
		Collections.sort(list, new RepairOrdersComparator(this));
	}

	private void selectAll() {
		allLayout.setSelected(true);
		pendingLayout.setSelected(false);
		doingLayout.setSelected(false);
		doneLayout.setSelected(false);
		if (repairList != null) {
			// Empties the current list before reloading so the old tab's rows disappear while the
			// request runs.
			repairList.clear();
			adapter.notifyDataSetChanged();
		}
		page = 1;
		currentType = statusTypes[0];
		loadOrders(currentType);
	}

	private void selectPending() {
		allLayout.setSelected(false);
		pendingLayout.setSelected(true);
		doingLayout.setSelected(false);
		doneLayout.setSelected(false);
		// Sets page back to 1 so the coming response replaces the list instead of appending to it.
		page = 1;
		currentType = statusTypes[1];
		loadOrders(currentType);
	}

	private void selectDoing() {
		allLayout.setSelected(false);
		pendingLayout.setSelected(false);
		doingLayout.setSelected(true);
		doneLayout.setSelected(false);
		page = 1;
		currentType = statusTypes[2];
		loadOrders(currentType);
	}

	private void selectDone() {
		allLayout.setSelected(false);
		pendingLayout.setSelected(false);
		doingLayout.setSelected(false);
		doneLayout.setSelected(true);
		if (repairList != null) {
			repairList.clear();
			adapter.notifyDataSetChanged();
		}
		page = 1;
		currentType = statusTypes[3];
		loadOrders(currentType);
	}

	private void goBack() {
		finish();
	}

	/**
	 * 显示退出登录Dialog
	 */

	private void showExitDialog() {
		// Builds a new dialog on every call and keeps it in exitDialog for the dismiss and logout
		// listeners.
		exitDialog = new InflatedDialog(this, R.style.customDialog,
				R.layout.dialog_common_exit);
		View mView = exitDialog.getContentView();
		LinearLayout bgLayout = (LinearLayout) mView
				.findViewById(R.id.ll_dialog_common_exit_background);
		ScreenAdapter.scaleViewTree(bgLayout);
		TextView titleText = (TextView) mView
				.findViewById(R.id.tv_dialog_common_exit);
		TextView contentText = (TextView) mView
				.findViewById(R.id.tv_dialog_common_exit_content);
		Button cancelBtn = (Button) mView
				.findViewById(R.id.btn_dialog_common_exit_cancel);
		Button doneBtn = (Button) mView
				.findViewById(R.id.btn_dialog_common_exit_done);
		exitDialog.setCanceledOnTouchOutside(false);
		exitDialog.show();
		titleText.setText("退出登录");
		contentText.setText("是否确定退出登录？");
		WindowManager.LayoutParams params = exitDialog.getWindow()
				.getAttributes();
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		exitDialog.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		inputMethodManager
				.toggleSoftInput(
						0,
						InputMethodManager.HIDE_NOT_ALWAYS);
		exitDialog.getWindow().setAttributes(params);
		cancelBtn.setOnClickListener(new RepairOrdersDismissListener(this));
		doneBtn.setOnClickListener(new RepairOrdersLogoutListener(this));
	}

	/**
	 * 加载维修订单列表
	 */

	public void loadOrders(String type) {
		String loginName = helper.getUserName();
		String loginPassword = helper.getUserPassword();
		if (NetworkUtils.isNetworkAvailable(this)) {
			AppUtil.showLoading(this);
			Map<String, String> params = new HashMap<String, String>();
			params.put("login_name", AppUtil.urlEncode(loginName));
			params.put("login_password", AppUtil.urlEncode(loginPassword));
			params.put("type", type);
			// Sends the current page, so callers must set page before calling.
			params.put("page", Integer.toString(page));
			MapRequestTask requestTask = new MapRequestTask(
					"http://203.0.113.10:7976/index.php/api/manager/get_task_list", params,
					requestCallback, 41, this);
			requestTask.execute();
		} else {
			Toast.makeText(this, R.string.err_connect, Toast.LENGTH_LONG).show();
		}
	}

	@Override
	protected void initViews() {
		RelativeLayout bgLayout = (RelativeLayout) findViewById(R.id.rl_repair_orders_background);
		ScreenAdapter.scaleViewTree(bgLayout);
		showTitleWithLogin(R.string.repair_orders_001);
		headerView = getLayoutInflater().inflate(R.layout.item_common_header_view, null);
		LinearLayout headerLayout = (LinearLayout) headerView.findViewById(R.id.ll_item_common_header_view_bg);
		ScreenAdapter.scaleViewTree(headerLayout);
		allLayout = (LinearLayout) findViewById(R.id.ll_repair_history_task_all);
		pendingLayout = (LinearLayout) findViewById(R.id.ll_repair_history_pending);
		doingLayout = (LinearLayout) findViewById(R.id.ll_repair_history_doing);
		doneLayout = (LinearLayout) findViewById(R.id.ll_repair_history_done);
		listView = (ZListView) findViewById(R.id.lv_repair_orders_content);
		// Adds the scaled header layout to the top of the list.
		listView.addHeaderView(headerLayout);
		listView.setHeaderDividersEnabled(false);
		listView.setXListViewListener(this);
		listView.setPullLoadEnable(true);
		allLayout.setOnClickListener(this);
		pendingLayout.setOnClickListener(this);
		doingLayout.setOnClickListener(this);
		doneLayout.setOnClickListener(this);
		titleBack.setOnClickListener(this);
		titleLogin.setOnClickListener(this);
		allLayout.setSelected(true);
		// Starts with an empty list and adapter so the list has an adapter before any response
		// arrives.
		repairList = new ArrayList<>();
		adapter = new RepairOrdersAdapter(this, repairList);
		listView.setAdapter(adapter);
	}

	/**
	 * 下拉刷新
	 */

	@Override
	public void onRefresh() {
		// Waits 1000 ms, then runs RepairOrdersListUpdater with this activity.
		listView.postDelayed(new RepairOrdersListUpdater(this), 1000);
	}

	/**
	 * 加载更多
	 */

	@Override
	public void onLoadMore() {
		// Waits 1000 ms, then runs RepairOrdersCountChecker with this activity.
		listView.postDelayed(new RepairOrdersCountChecker(this), 1000);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only results for request code 0 with RESULT_OK are handled; "1" in "repairOrdersDoing"
		// switches to the pending tab and "2" in "repairOrdersDone" to the doing tab, and both may
		// run in turn.
		if (resultCode == RESULT_OK && requestCode == 0) {
			String doing = data.getStringExtra("repairOrdersDoing");
			if (doing != null && doing.equals("1")) {
				selectPending();
			}
			String done = data.getStringExtra("repairOrdersDone");
			if (done != null && done.equals("2")) {
				selectDoing();
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 点击  退出登录
		case R.id.rl_common_title_login_off:
			showExitDialog();
			break;
		// 点击  返回
		case R.id.rl_common_title_back:
			goBack();
			break;
		// 点击  全部
		case R.id.ll_repair_history_task_all:
			selectAll();
			break;
		// 点击  待处理
		case R.id.ll_repair_history_pending:
			selectPending();
			break;
		// 点击  处理中
		case R.id.ll_repair_history_doing:
			selectDoing();
			break;
		// 点击  已完成
		case R.id.ll_repair_history_done:
			selectDone();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_repair_orders);
		// The first load always uses the "all" type.
		currentType = statusTypes[0];
		loadOrders(currentType);
	}
}
