/*
 * Shows a paged list of documents in two tabs: tab type 1 requests doc type 1 and tab type 2
 * requests doc type 2. Each tab is filtered by a belong flag that the switch button toggles.
 * loadDocs reads the current page and belong values into a GET request. showDocs either rebuilds
 * the list or appends to it, then advances page. Tab changes and belong switches reset page,
 * totalCount and the list before reloading. A dialog collects a new document, which submitDoc
 * posts. The static methods let helper classes in this package reach these private methods.
 */
package com.calvera.yitai.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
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

import com.calvera.yitai.response.DocumentListResponse;
import com.calvera.yitai.lib.ZListView;
import com.calvera.yitai.lib.XListViewListener;
import com.calvera.yitai.net.JsonRequestTask;
import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.net.MapRequestTask;
import com.calvera.yitai.net.ResultCallback;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.NetworkUtils;
import com.calvera.yitai.view.InflatedDialog;
import com.calvera.yitaiowner.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkDiaryActivity extends com.calvera.yitai.base.BaseActivity
		implements View.OnClickListener, XListViewListener {

	private RelativeLayout newRecordLayout;
	private LinearLayout tabSwitchLayout;
	private TextView jobTab;// 工作日志
	private TextView feelingTab; // 心得笔记
	private ImageView switchButton;

	// 1-工作日志 2-心得笔记
	private int tabType = 1;

	/**
	 * Sent as the belong path segment. switchBelong flips it between 0 and 1.
	 */
	private int belong = 0;

	ZListView listView;
	private View footerView;

	com.calvera.yitai.adapter.WorkDiaryAdapter adapter;
	/**
	 * Backs the adapter. showDocs replaces it on page 1 and appends to it on later pages.
	 */
	List diaryList;

	/**
	 * Holds whichever dialog was opened last, new-document or logout, because both show methods
	 * assign this field.
	 */
	InflatedDialog dialog;

	// 是否公开的选择
	RadioButton publicButton;
	/**
	 * Rebound by every showNewDiaryDialog call. publicButton is read by submitDoc, so submitDoc
	 * needs that dialog to have been opened.
	 */
	private RadioButton privateButton;

	String diaryTitle;
	String diaryContent;

	/**
	 * The page loadDocs requests next. It starts at 1, rises at the end of every showDocs call,
	 * and goes back to 1 on each tab or belong change.
	 */
	int page = 1;
	/**
	 * Cleared to null on each tab or belong change so that an old total is not kept for the new
	 * list.
	 */
	String totalCount;

	/**
	 * Created once with the activity, so every list request reuses this same callback instance.
	 */
	private LoadCallback listCallback = new WorkDiaryCallback(this);

	private ResultCallback addCallback = new WorkDiaryAddCallback(this);

	Handler handler = new WorkDiaryHandler(this);

	/**
	 * Builds the list URL as path segments. Name and password are URL-encoded, while page, doc
	 * type and belong are appended as plain numbers. For example, page 2, type 1 and belong 0 end
	 * the URL with /page/2/doc_type_id/1/belong/0.
	 */
	private String buildDocsUrl(String loginName, String loginPassword, int docTypeId) {
		return new StringBuffer().append("http://203.0.113.10:7976/index.php/api/manager/get_docs")
				.append("/login_name/").append(AppUtil.urlEncode(loginName))
				.append("/login_password/").append(AppUtil.urlEncode(loginPassword))
				.append("/page/").append(page)
				.append("/doc_type_id/").append(docTypeId)
				.append("/belong/").append(belong)
				.toString();
	}

	/**
	 * Reads page and belong at call time, so callers must reset them first. Without a network it
	 * only shows a toast, and page is left unchanged.
	 */
	private void loadDocs(int docTypeId) {
		String loginName = helper.getUserName();
		String loginPassword = helper.getUserPassword();

		if (NetworkUtils.isNetworkAvailable(this)) {
			AppUtil.showLoading(this);

			JsonRequestTask task = new JsonRequestTask(buildDocsUrl(loginName, loginPassword, docTypeId),
					15, listCallback, this);
			task.execute();
		} else {
			Toast.makeText(this, R.string.err_connect, Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * A static forwarder: code holding only the activity reference can reach the private showDocs
	 * through it.
	 */
	static void handleDocs(WorkDiaryActivity activity, DocumentListResponse response) {
		activity.showDocs(response);
	}

	static void requestSubmitDoc(WorkDiaryActivity activity, String title, String content) {
		activity.submitDoc(title, content);
	}

	/**
	 * On page 1 it builds a new adapter and attaches it to the list. A null document list becomes
	 * an empty list, so diaryList is never null afterwards. On later pages it appends to diaryList
	 * and reuses the existing adapter. In both branches the adapter's daily flag follows tabType:
	 * 1 gives true, and 2 gives false.
	 */
	private void showDocs(DocumentListResponse response) {
		if (this.page == 1) {
			diaryList = response.getDocuments();

			if (diaryList != null) {
				adapter = new com.calvera.yitai.adapter.WorkDiaryAdapter(this, diaryList);
			} else {
				diaryList = new ArrayList();
				adapter = new com.calvera.yitai.adapter.WorkDiaryAdapter(this, diaryList);
			}

			if (tabType == 1) {
				adapter.setDailyType(true);
			} else {
				adapter.setDailyType(false);
			}

			listView.setAdapter(adapter);
			adapter.notifyDataSetChanged();
		} else {
			ArrayList documents = response.getDocuments();

			// A page with no documents adds nothing, but page is still raised below.
			if (documents != null) {
				diaryList.addAll(documents);
			}

			adapter.setItems(diaryList);

			if (tabType == 1) {
				adapter.setDailyType(true);
			} else {
				adapter.setDailyType(false);
			}

			adapter.notifyDataSetChanged();
		}
		// Runs after both branches. So once page 1 is shown, the next load-more asks for page 2.
		this.page++;
	}

	/**
	 * Posts a new document. Credentials, title and content are URL-encoded before they go into the
	 * map.
	 */
	private void submitDoc(String title, String content) {
		String loginName = helper.getUserName();
		String loginPassword = helper.getUserPassword();

		if (NetworkUtils.isNetworkAvailable(this)) {
			AppUtil.showLoading(this);

			Map paramMap = new HashMap();
			paramMap.put("login_name", AppUtil.urlEncode(loginName));
			paramMap.put("login_password", AppUtil.urlEncode(loginPassword));

			// 0-未公开 1-公开
			if (publicButton.isChecked()) {
				paramMap.put("is_public", "1");
			} else {
				paramMap.put("is_public", "0");
			}

			// 1-日报 2-心得笔记
			if (adapter.isDailyType()) {
				paramMap.put("doc_type_id", "1");
			} else {
				paramMap.put("doc_type_id", "2");
			}

			paramMap.put("title", AppUtil.urlEncode(title));
			paramMap.put("content", AppUtil.urlEncode(content));

			MapRequestTask task = new MapRequestTask("http://203.0.113.10:7976/index.php/api/manager/add_doc", paramMap,
					addCallback, 17, this);
			task.execute();
		} else {
			Toast.makeText(this, R.string.err_connect, Toast.LENGTH_LONG).show();
		}
	}

	static void requestDocs(WorkDiaryActivity activity, int docTypeId) {
		activity.loadDocs(docTypeId);
	}

	/**
	 * 切换归属并重新加载列表
	 */
	private void switchBelong() {
		// Resets paging state before loadDocs reads it. A new list is made only when one exists,
		// and showDocs on page 1 replaces it anyway.
		this.totalCount = null;

		this.page = 1;
		if (diaryList != null) {
			this.diaryList = new ArrayList();
		}

		if (this.belong == 0) {
			this.belong = 1;
		} else {
			this.belong = 0;
		}
		// The button shows as selected exactly when belong is 1.
		switchButton.setSelected(this.belong == 1);

		if (this.tabType == 1) {
			loadDocs(1); // 加载列表
		} else {
			loadDocs(2); // 加载列表
		}
	}

	// 新增加的工作日志
	private void showNewDiaryDialog() {
		// Each call builds a fresh dialog. It rebinds publicButton and privateButton, which
		// submitDoc reads later.
		dialog = new InflatedDialog(this, R.style.customDialog, R.layout.dialog_work_diary_modify);
		View layout = dialog.getContentView();

		RelativeLayout bgLayout = (RelativeLayout) layout.findViewById(R.id.rl_dialog_work_diary_modify_background);
		EditText etTitle = (EditText) layout.findViewById(R.id.et_dialog_work_diary_modify_title);
		EditText etContent = (EditText) layout.findViewById(R.id.et_dialog_work_diary_modify_content);
		ImageView ivLeft = (ImageView) layout.findViewById(R.id.iv_dialog_work_diary_modify_left);
		ImageView ivRight = (ImageView) layout.findViewById(R.id.iv_dialog_work_diary_modify_right);

		publicButton = (RadioButton) layout.findViewById(R.id.rb_dialog_work_diary_modify_public);
		privateButton = (RadioButton) layout.findViewById(R.id.rb_dialog_work_diary_modify_private);

		ScreenAdapter.scaleViewTree(bgLayout);

		dialog.setCanceledOnTouchOutside(false);
		dialog.show();

		// The title hint follows the current tab, so a document started on the notes tab gets the
		// notes hint.
		if (tabType == 1) {
			etTitle.setHint("填入工作日志标题");
		} else {
			etTitle.setHint("填入心得笔记标题");
		}
		etTitle.requestFocus();

		// The width and height are edited here but only applied by setAttributes after show, which
		// makes the dialog span the screen width.
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

		dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Toggles the soft keyboard after the title field has taken focus.
		imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

		dialog.getWindow().setAttributes(lp);

		// Each radio button gets a listener that holds references to both buttons.
		publicButton.setOnCheckedChangeListener(new WorkDiaryRadioListener2(this, publicButton, privateButton));
		privateButton.setOnCheckedChangeListener(new WorkDiaryRadioListener(this, publicButton, privateButton));

		ivLeft.setOnClickListener(new WorkDiaryClickListener(this, etTitle, etContent));
		ivRight.setOnClickListener(new WorkDiaryCancelListener(this));
	}

	@Override
	protected void initViews() {
		// Attaches an empty adapter and the footer before the first request, so the list already
		// has an adapter while page 1 loads.
		RelativeLayout bgLayout = (RelativeLayout) findViewById(R.id.rl_work_diary_background);
		ScreenAdapter.scaleViewTree(bgLayout);

		showTitleWithLogin(R.string.work_diary_001);

		footerView = this.getLayoutInflater().inflate(R.layout.item_common_footer_view, null);
		LinearLayout footerBgLayout = (LinearLayout) footerView.findViewById(R.id.ll_item_common_footer_view_bg);
		ScreenAdapter.scaleViewTree(footerBgLayout);

		newRecordLayout = (RelativeLayout) findViewById(R.id.rl_work_diary_new_diary_record);

		tabSwitchLayout = (LinearLayout) findViewById(R.id.ll_work_diary_tab_choose);
		jobTab = (TextView) findViewById(R.id.tv_work_diary_job);
		feelingTab = (TextView) findViewById(R.id.tv_work_diary_feeling);

		listView = ((ZListView) findViewById(R.id.lv_white_diary));

		switchButton = (ImageView) findViewById(R.id.iv_work_diary_switch);

		switchButton.setOnClickListener(this);

		// 禁用listview整体头部的分割线
		listView.setHeaderDividersEnabled(false);
		// 禁用listview整体底部的分割线
		listView.setFooterDividersEnabled(false);

		listView.setXListViewListener(this);
		listView.setPullLoadEnable(true); // 启用上拉加载

		newRecordLayout.setOnClickListener(this);
		jobTab.setOnClickListener(this);
		feelingTab.setOnClickListener(this);
		titleBack.setOnClickListener(this);
		titleLogin.setOnClickListener(this);

		diaryList = new ArrayList();
		adapter = new com.calvera.yitai.adapter.WorkDiaryAdapter(this, diaryList);

		// The footer is added before setAdapter and passed as not selectable.
		listView.addFooterView(footerView, null, false);
		listView.setAdapter(adapter);

		// Only an extra value of 1 opens the notes tab (tabType 2). Any other value, including the
		// missing default of 0, opens the work-log tab.
		int tab = getIntent().getIntExtra("tabWorkDiary", 0);

		if ((tab != 0) && (tab == 1)) {
			this.tabType = 2;
			tabSwitchLayout.setBackgroundResource(R.drawable.bg_switch_right);

			jobTab.setTextColor(getResources().getColor(R.color.title_backgrond));
			feelingTab.setTextColor(Color.WHITE);
			adapter.setDailyType(false);

			loadDocs(2); // 加载列表
		} else {
			this.tabType = 1;
			loadDocs(1); // 加载列表
		}
	}

	// 下拉刷新
	@Override
	public void onRefresh() {
		// Both tabs wait 1000 ms before refreshing, but each tab uses its own runnable class,
		// chosen by tabType.
		if (this.tabType == 1) {
			listView.postDelayed(new WorkDiaryLoadRunnable(this), 1000L);
		} else {
			listView.postDelayed(new WorkDiaryRefreshRunnable(this), 1000L);
		}
	}

	// 上拉加载更多
	@Override
	public void onLoadMore() {
		// Load-more also waits 1000 ms, again with a separate runnable class for each tab.
		if (this.tabType == 1) {
			listView.postDelayed(new WorkDiaryNetworkCheckRunnable(this), 1000L);
		} else {
			listView.postDelayed(new WorkDiaryCountCheckRunnable(this), 1000L);
		}
	}

	@Override
	public void onClick(View v) {
		// Routes clicks by view id for every view that registers this activity as its listener,
		// including the title bar's back and logout views.
		switch (v.getId()) {
		case R.id.rl_common_title_back:
			closeActivity();
			break;

		case R.id.rl_common_title_login_off:
			showLogoutDialog();
			break;
		case R.id.rl_work_diary_new_diary_record:
			showNewDiaryDialog();
			break;
		case R.id.tv_work_diary_job:
			showJobTab();
			break;
		case R.id.tv_work_diary_feeling:
			showFeelingTab();
			break;
		case R.id.iv_work_diary_switch:
			switchBelong();
			break;
		default:
			break;
		}
	}

	// 关闭当前activity
	private void closeActivity() {
		finish();
	}

	// 退出登录
	private void showLogoutDialog() {
		// Unlike the new-document dialog, this one hides the keyboard using the activity window's
		// token. Cancel and Done get separate helper listeners.
		dialog = new InflatedDialog(this, R.style.customDialog, R.layout.dialog_common_exit);
		View layout = dialog.getContentView();

		LinearLayout bgLayout = (LinearLayout) layout.findViewById(R.id.ll_dialog_common_exit_background);
		ScreenAdapter.scaleViewTree(bgLayout);

		TextView title = (TextView) layout.findViewById(R.id.tv_dialog_common_exit);
		TextView content = (TextView) layout.findViewById(R.id.tv_dialog_common_exit_content);
		Button btnCancel = (Button) layout.findViewById(R.id.btn_dialog_common_exit_cancel);
		Button btnDone = (Button) layout.findViewById(R.id.btn_dialog_common_exit_done);

		dialog.setCanceledOnTouchOutside(false);
		dialog.show();

		title.setText("退出登录");
		content.setText("是否确定退出登录？");

		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

		dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

		dialog.getWindow().setAttributes(lp);

		btnCancel.setOnClickListener(new WorkDiaryDismissListener(this));
		btnDone.setOnClickListener(new WorkDiaryLogoutListener(this));
	}

	/**
	 * Unlike showFeelingTab, this does not set the adapter's daily flag. showDocs sets it to true
	 * once page 1 of the work log arrives.
	 */
	private void showJobTab() {
		this.tabType = 1;
		this.totalCount = null;
		tabSwitchLayout.setBackgroundResource(R.drawable.bg_switch_left);
		feelingTab.setTextColor(getResources().getColor(R.color.title_backgrond));
		jobTab.setTextColor(Color.WHITE);

		if (this.diaryList != null)
			this.diaryList = new ArrayList();
		this.page = 1;
		loadDocs(1); // 加载列表
	}

	/**
	 * Sets the daily flag to false right away, so a submit made before the first notes page
	 * arrives is still posted as doc type 2.
	 */
	private void showFeelingTab() {
		this.tabType = 2;
		this.totalCount = null;
		tabSwitchLayout.setBackgroundResource(R.drawable.bg_switch_right);

		jobTab.setTextColor(getResources().getColor(R.color.title_backgrond));
		feelingTab.setTextColor(Color.WHITE);
		adapter.setDailyType(false);

		if (this.diaryList != null) {
			this.diaryList = new ArrayList();
		}
		this.page = 1;
		loadDocs(2); // 加载列表
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout must be set before initViews runs, since initViews looks up every view by id.
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_work_diary);

	}
}
