/*
 * Shows two paged lists, notices and ads, in one screen with a tab switch between them. A tab
 * click resets the shared page counter to 1 and requests the first page. The callback objects pass
 * each response to appendNoticePage or appendAdsPage, which replace the list on page 1, append on
 * later pages and then advance the counter. Refresh and load-more events from both list views are
 * routed by currentTab to delayed task objects bound to this activity. onCreate requests the first
 * notice page straight away.
 */
package com.calvera.yitai.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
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

import com.calvera.yitai.adapter.PropertyAlertAdapter;
import com.calvera.yitai.adapter.PropertyNoticeAdapter2;
import com.calvera.yitai.base.BaseActivity;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.NetworkUtils;
import com.calvera.yitai.lib.XListViewListener;
import com.calvera.yitai.lib.ZListView;
import com.calvera.yitai.net.JsonRequestTask;
import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.response.NoteListResponse;
import com.calvera.yitai.response.NoticeListResponse;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.view.InflatedDialog;
import com.calvera.yitaiowner.R;

import java.util.ArrayList;
import java.util.List;

public class PropertyNoticeActivity extends BaseActivity implements
		View.OnClickListener, XListViewListener {
	private LinearLayout tabSwitch;
	private TextView noticeTab;
	private TextView adsTab;
	/**
	 * Reset to null whenever the tab changes.
	 */
	String totalCount;
	ZListView adsList;
	PropertyNoticeAdapter2 adsAdapter;
	ZListView noticeList;
	private List adsItems;
	private List noticeItems;
	/**
	 * One counter serves both tabs and is embedded in both list URLs. It therefore only tracks the
	 * tab currently shown.
	 */
	int page = 1; // next page
	PropertyAlertAdapter noticeAdapter;
	/**
	 * 1 means the notice tab and 2 the ads tab. onRefresh and onLoadMore branch on this value.
	 */
	private int currentTab = 1;
	InflatedDialog exitDialog;
	private LoadCallback noticeCallback = new PropertyNoticeListCallback(this);

	/**
	 * The last path segment is the current page, so with page 3 the URL ends in /page/3.
	 */
	private String buildNoticeListUrl(String loginName, String loginPassword) {
		StringBuffer sb = new StringBuffer();
		sb.append("http://203.0.113.10:7976/index.php/api/manager/notice").append("/login_name/")
				.append(AppUtil.urlEncode(loginName))
				.append("/login_password/").append(AppUtil.urlEncode(loginPassword))
				.append("/page/").append(page);
		return sb.toString();
	}

	/**
	 * On page 1 the item list and the adapter are replaced by the response's own list. Later pages
	 * append to the existing list. For example, the first load uses page 1 and leaves page at 2; a
	 * load-more then fetches page 2, appends it and leaves page at 3.
	 */
	void appendNoticePage(NoteListResponse result) {
		if (page == 1) {
			noticeItems = result.getNotes();
			noticeAdapter = new PropertyAlertAdapter(this, noticeItems);
			noticeList.setAdapter(noticeAdapter);
			noticeAdapter.notifyDataSetChanged();
		} else {
			
			// A null page adds nothing, but the counter below still advances.
			ArrayList items = result.getNotes();
			if (items != null) {
				noticeItems.addAll(items);
			}
			noticeAdapter.setItems(noticeItems);
			noticeAdapter.notifyDataSetChanged();
		}
		page++; // increase next page
	}

	private LoadCallback adsCallback = new PropertyNoticeRefreshCallback(this);

	private String buildAdsListUrl(String loginName, String loginPassword) {
		StringBuffer sb = new StringBuffer();
		sb.append("http://203.0.113.10:7976/index.php/api/manager/ads").append("/login_name/")
				.append(AppUtil.urlEncode(loginName))
				.append("/login_password/").append(AppUtil.urlEncode(loginPassword))
				.append("/page/").append(page);
		return sb.toString();
	}

	/**
	 * Same page handling as appendNoticePage, applied to the ads list and its adapter.
	 */
	void appendAdsPage(NoticeListResponse result) {
		if (page == 1) {
			adsItems = result.getNotices();
			adsAdapter = new PropertyNoticeAdapter2(this, adsItems);
			adsList.setAdapter(adsAdapter);
			adsAdapter.notifyDataSetChanged();
		} else {
			ArrayList items = result.getNotices();
			if (items != null) {
				adsItems.addAll(items);
			}
			adsAdapter.setItems(adsItems);
			adsAdapter.notifyDataSetChanged();
		}
		page++; // increase next page

	}

	/**
	 * Restyles the tab switch for notices and reloads from page 1. The ads list is hidden, not
	 * cleared.
	 */
	private void switchToNotice() {
		currentTab = 1;
		totalCount = null;
		tabSwitch.setBackgroundResource(R.drawable.bg_switch_left);
		adsTab.setTextColor(getResources().getColor(R.color.title_backgrond));
		noticeTab.setTextColor(Color.WHITE);
		noticeList.setVisibility(View.VISIBLE);
		adsList.setVisibility(View.GONE);
		page = 1;
		loadNotices();
	}

	/**
	 * Requests the current page with tag 36 and noticeCallback. Without a network it only shows a
	 * toast and leaves page unchanged.
	 */
	final void loadNotices() {
		String loginName = helper.getUserName();
		String loginPassword = helper.getUserPassword();
		if (NetworkUtils.isNetworkAvailable(this)) {
			AppUtil.showLoading(this);
			new JsonRequestTask(buildNoticeListUrl(loginName, loginPassword),
					36, noticeCallback, this).execute();
		} else {
			Toast.makeText(this, R.string.err_connect, Toast.LENGTH_LONG)
					.show();
		}
	}

	/**
	 * Mirror of switchToNotice for the ads tab.
	 */
	private void switchToAds() {
		currentTab = 2;
		totalCount = null;
		tabSwitch.setBackgroundResource(R.drawable.bg_switch_right);
		noticeTab.setTextColor(getResources().getColor(R.color.title_backgrond));
		adsTab.setTextColor(Color.WHITE);
		adsList.setVisibility(View.VISIBLE);
		noticeList.setVisibility(View.GONE);
		page = 1;
		loadAds();
	}

	/**
	 * Ads counterpart of loadNotices, with tag 37 and adsCallback.
	 */
	final void loadAds() {
		String loginName = helper.getUserName();
		String loginPassword = helper.getUserPassword();
		if (NetworkUtils.isNetworkAvailable(this)) {
			AppUtil.showLoading(this);
			new JsonRequestTask(buildAdsListUrl(loginName, loginPassword),
					37, adsCallback, this).execute();
		} else {
			Toast.makeText(this, R.string.err_connect, Toast.LENGTH_LONG)
					.show();
		}
	}

	// Toolbar back button listener
	private void closeActivity() {
		this.finish();
	}

	// Toolbar logout button listener
	private void showExitDialog() {
		exitDialog = new InflatedDialog(this, R.style.customDialog,
				R.layout.dialog_common_exit);
		View v = exitDialog.getContentView();
		LinearLayout dialogLayout = (LinearLayout) v
				.findViewById(R.id.ll_dialog_common_exit_background);
		ScreenAdapter.scaleViewTree(dialogLayout);
		TextView titleView = (TextView) v
				.findViewById(R.id.tv_dialog_common_exit);
		TextView contentView = (TextView) v
				.findViewById(R.id.tv_dialog_common_exit_content);
		Button cancelBtn = (Button) v
				.findViewById(R.id.btn_dialog_common_exit_cancel);
		Button doneBtn = (Button) v
				.findViewById(R.id.btn_dialog_common_exit_done);
		exitDialog.setCanceledOnTouchOutside(false);
		exitDialog.show();

		titleView.setText("退出登录");
		contentView.setText("是否确定退出登录？");
		WindowManager.LayoutParams params = exitDialog.getWindow().getAttributes();
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		exitDialog.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		exitDialog.getWindow().setAttributes(params);
		cancelBtn
				.setOnClickListener(new PropertyNoticeDismissClickListener(this));
		doneBtn.setOnClickListener(new PropertyNoticeLogoutClickListener(this));
	}

	/**
	 * Both list views report pull events to this activity and have load-more enabled. Each one
	 * gets an empty list and adapter, so both have adapters before any response arrives.
	 */
	@Override
	protected void initViews() {
		RelativeLayout pnl = (RelativeLayout) findViewById(R.id.rl_property_notice_background);
		ScreenAdapter.scaleViewTree(pnl);
		showTitleWithLogin(R.string.property_notice_001);
		noticeList = (ZListView) findViewById(R.id.lv_property_notice_content);
		adsList = (ZListView) findViewById(R.id.lv_property_ads_content);
		noticeList.setXListViewListener(this);
		adsList.setXListViewListener(this);
		noticeList.setPullLoadEnable(true);
		adsList.setPullLoadEnable(true);
		tabSwitch = (LinearLayout) findViewById(R.id.ll_property_notice_tab_choose);
		noticeTab = (TextView) findViewById(R.id.tv_property_notice_notice);
		adsTab = (TextView) findViewById(R.id.tv_property_notice_ads);
		noticeTab.setOnClickListener(this);
		adsTab.setOnClickListener(this);
		titleBack.setOnClickListener(this);
		titleLogin.setOnClickListener(this);
		noticeItems = new ArrayList<>();
		noticeAdapter = new PropertyAlertAdapter(this,noticeItems);
		noticeList.setAdapter(noticeAdapter);
		adsItems = new ArrayList<>();
		adsAdapter = new PropertyNoticeAdapter2(this,adsItems);
		adsList.setAdapter(adsAdapter);
	}

	Handler handler = new PropertyNoticeHandler(this);

	/**
	 * Both refresh and load-more wait 1000 ms on the visible list view before running their task.
	 * Because View.postDelayed is used, each task runs on the main thread.
	 */
	@Override
	public void onRefresh() {

		if (currentTab == 1) {
			noticeList.postDelayed(new PropertyNoticeLoadTask(this), 1000);
		} else {
			adsList.postDelayed(new PropertyNoticeRefreshTask(this), 1000);
		}
	}

	@Override
	public void onLoadMore() {

		if (currentTab == 1) {
			noticeList.postDelayed(new PropertyNoticeNetworkCheckTask(this), 1000);
		} else {
			adsList.postDelayed(new PropertyNoticeCountCheckTask(this), 1000);
		}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_property_notice_notice:
			switchToNotice();
			break;
		case R.id.tv_property_notice_ads:
			switchToAds();
			break;
		case R.id.rl_common_title_back:
			closeActivity();
			break;
		case R.id.rl_common_title_login_off:
			showExitDialog();
			break;
		}
	}

	/**
	 * Requests the first notice page right after setting the layout, matching the defaults of
	 * currentTab 1 and page 1.
	 */
	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_property_notice);
		loadNotices();
	}

}
