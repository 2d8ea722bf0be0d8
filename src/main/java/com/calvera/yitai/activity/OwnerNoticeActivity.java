/*
 * Shows a paged list of owner notices in a pull-to-refresh list, fetching each page from the
 * server with the stored login name and password. onCreate requests the first page, and the
 * response reaches showNotices. For page 1 it replaces the list; for later pages it appends. It
 * then advances page, so the next buildNoticeUrl call asks for the following page. Pull gestures
 * post delayed tasks, and the title bar's back and log-off buttons go through onClick to finish
 * the screen or open a confirm dialog.
 */
package com.calvera.yitai.activity;

import android.content.Context;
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

import com.calvera.yitai.adapter.PropertyNoticeAdapter3;
import com.calvera.yitai.base.BaseActivity;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.NetworkUtils;
import com.calvera.yitai.lib.ZListView;
import com.calvera.yitai.lib.XListViewListener;
import com.calvera.yitai.net.JsonRequestTask;
import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.response2.NoticeList;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.view.InflatedDialog;
import com.calvera.yitaiowner.R;

import java.util.ArrayList;
import java.util.List;

/**
 * NAME 业主通告列表界面
 */
public class OwnerNoticeActivity extends BaseActivity implements View.OnClickListener, XListViewListener {
	/* 列表 */
	ZListView listView;
	/* 适配器 */
	PropertyNoticeAdapter3 adapter;
	/* 加载得到的通告项列表 */
	private List notices;
	/* 当前加载到的页数 */
	int page = 1;
	/* 退出弹窗 */
	InflatedDialog dialog;
	/* 标题 */
	String totalCount;

	/* 请求业主通告的回调 */
	private LoadCallback requestListener = new OwnerNoticeResultCallback(this);

	/* 构建查询业主通告的请求地址 */
	private String buildNoticeUrl(String loginName, String loginPassword) {
		// The path is /login_name/<encoded>/login_password/<encoded>/page/<n>, with both
		// credentials passed through AppUtil.urlEncode. page is read when the URL is built, so
		// after the first response moves it from 1 to 2, the next URL ends in /page/2.
		StringBuffer buf = new StringBuffer().append("http://203.0.113.10:7976/index.php/api/owner/get_notes");
		buf.append("/login_name/").append(AppUtil.urlEncode(loginName)).append("/login_password/").append(AppUtil.urlEncode(loginPassword));
		buf.append("/page/").append(page);
		String url = buf.toString();
		return url;
	}

	/* 显示界面 */
	void showNotices(NoticeList result) {
		// Page 1 swaps in the server's list and a fresh adapter, discarding what was shown before.
		// If the response has no items, notices becomes null and the old adapter stays on screen.
		if (page == 1) {
			notices = result.getItems();
			if (notices != null) {
				adapter = new PropertyNoticeAdapter3(this, notices);
				listView.setAdapter(adapter);
				adapter.notifyDataSetChanged();
			}
		} else {
			ArrayList rs = result.getItems();
			// Later pages are appended to the same list object, which is handed back to the
			// adapter. When either the held list or the new batch is null, nothing is added.
			if (notices != null && rs != null) {
				notices.addAll(rs);
				adapter.setItems(notices);
				adapter.notifyDataSetChanged();
			}
		}
		// page advances after every response, even one with no items, so each later load asks for
		// the next page number.
		page++;
	}

	/* 加载通告列表 */
	final void loadNotices() {
		String loginName = helper.getUserName();
		String loginPassword = helper.getUserPassword();
		// With no network, a long toast appears, no request is made and page is left unchanged.
		if (NetworkUtils.isNetworkAvailable(this)) {
			AppUtil.showLoading(this);
			new JsonRequestTask(buildNoticeUrl(loginName, loginPassword), 58, requestListener, this)
					.execute();
		} else {
			Toast.makeText(this, R.string.err_connect, Toast.LENGTH_LONG).show();
		}
	}

	/* 消息处理器 */
	Handler handler = new NoticeHandler(this);

	/* 返回 */
	private void goBack() {
		this.finish();
	}

	/* 显示退出登陆弹窗 */
	private void showLogoutDialog() {
		// The dialog is shown before its texts and window size are set. The changes made to p only
		// take effect when setAttributes runs at the end.
		dialog = new InflatedDialog(this, R.style.customDialog, R.layout.dialog_common_exit);
		View view = dialog.getContentView();
		LinearLayout root = (LinearLayout) view.findViewById(R.id.ll_dialog_common_exit_background);
		ScreenAdapter.scaleViewTree(root);
		TextView tv_title = (TextView) view.findViewById(R.id.tv_dialog_common_exit);
		TextView tv_content = (TextView) view.findViewById(R.id.tv_dialog_common_exit_content);
		Button cancelBtn = (Button) view.findViewById(R.id.btn_dialog_common_exit_cancel);
		Button logoutBtn = (Button) view.findViewById(R.id.btn_dialog_common_exit_done);
		// Touching outside does not close the dialog, so only its two buttons end it.
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		tv_title.setText("退出登录");
		tv_content.setText("是否确定退出登录？");
		WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
		p.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度设置为屏幕
		p.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度自适应内容
		dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		InputMethodManager m = (InputMethodManager) OwnerNoticeActivity.this
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Hides the keyboard using the activity's own window token, not the dialog's.
		m.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		dialog.getWindow().setAttributes(p); // 设置生效
		cancelBtn.setOnClickListener(new OwnerNoticeCloseClickListener(this));
		logoutBtn.setOnClickListener(new OwnerNoticeLogoutClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_owner_notice);
		// The first page is requested as soon as the layout is set.
		loadNotices();
	}

	@Override
	protected void initViews() {
		// 背景
		RelativeLayout root = (RelativeLayout) findViewById(R.id.rl_owner_notice_background);
		ScreenAdapter.scaleViewTree(root);
		// 标题
		showTitleWithLogin(R.string.owner_notice_001);
		listView = (ZListView) this.findViewById(R.id.lv_owner_notice_content);
		listView.setHeaderDividersEnabled(false);
		listView.setXListViewListener(this);
		listView.setPullLoadEnable(true);
		// 事件
		titleBack.setOnClickListener(this);
		titleLogin.setOnClickListener(this);
		// An empty list and adapter are attached so the list view has an adapter before any
		// response arrives; showNotices later replaces or extends them.
		notices = new ArrayList();
		adapter = new PropertyNoticeAdapter3(this, notices);
		listView.setAdapter(adapter);
	}

	/* 下拉刷新动作 */
	@Override
	public void onRefresh() {
		// postDelayed runs the task on the UI thread after 1000 ms. The task gets this activity so
		// it can act on it.
		listView.postDelayed(new OwnerNoticeRefreshTask(this), 1000);
	}

	/* 加载更多动作 */
	@Override
	public void onLoadMore() {
		listView.postDelayed(new OwnerNoticeLoadMoreTask(this), 1000);
	}

	@Override
	public void onClick(View v) {
		// Only the back and log-off views are routed here; any other id is ignored.
		switch (v.getId()) {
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
