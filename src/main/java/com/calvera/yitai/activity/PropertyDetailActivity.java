/*
 * Shows one notice or ad in full. initViews reads an id and a type flag from the intent and starts
 * a single JSON request. The callback object later hands the parsed response to showNoticeDetail
 * or showAdDetail. Those methods fill the title, the formatted time and the HTML body, then build
 * the attachment rows. Attachments map to files under one external download folder, which onCreate
 * creates if it is missing. Each row is black when its file already exists there and gray
 * otherwise. The progress, confirm and open-file members are package-visible and are used by the
 * callback and listener objects, which are built with a reference to this activity.
 */
package com.calvera.yitai.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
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
import com.calvera.yitai.model.FormInfo;
import com.calvera.yitai.net.JsonRequestTask;
import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.response.NoticeDetailResponse;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.view.ConfirmDialog;
import com.calvera.yitai.view.InflatedDialog;
import com.calvera.yitaiowner.R;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class PropertyDetailActivity extends BaseActivity implements
		View.OnClickListener {
	private TextView titleView;
	private TextView timeView;
	private TextView contentView;
	InflatedDialog exitDialog;
	ConfirmDialog confirmDialog;
	private ProgressDialog progressDialog;
	private boolean loaded = false;
	private LinearLayout attachmentList;
	private LinearLayout attachmentContainer;
	/**
	 * Root folder for saved attachments. The trailing slash lets a file name be appended directly.
	 * isInDownloadDir compares canonical paths against this folder.
	 */
	private static final String downloadDir = Environment
			.getExternalStorageDirectory() + "/VIBOR/";
	String adsType;

	/**
	 * Passed with the request started by loadNotice, and built with a reference to this activity.
	 */
	private LoadCallback noticeCallback = new PropertyDetailLoadCallback(this);

	/**
	 * Builds a path-style URL. The credentials go through AppUtil.urlEncode, but the id is
	 * appended as given, so an id of 12 ends the URL with /id/12.
	 */
	private String buildNoticeDetailUrl(String login_name,
			String login_password, String id) {
		StringBuffer sb = new StringBuffer();
		sb.append("http://203.0.113.10:7976/index.php/api/manager/notice_detail").append("/login_name/")
				.append(AppUtil.urlEncode(login_name))
				.append("/login_password/").append(AppUtil.urlEncode(login_password))
				.append("/id/").append(id);
		return sb.toString();
	}

	/**
	 * The HTML body is parsed with an image getter bound to this activity and no tag handler. The
	 * text views must already have been bound by initViews, or these calls fail.
	 */
	void showNoticeDetail(NoticeDetailResponse result) {

		titleView.setText(result.getTitle());
		timeView.setText((AppUtil.formatTimestamp(result.getCtime(), 2)));
		Spanned spanned = Html.fromHtml(result.getContent(),
				new PropertyDetailImageGetter(this), null);
		contentView.setText(spanned);
		showAttachments(result);

	}

	/**
	 * Returns true only when there is an active network and its type is Wi-Fi. No active network
	 * (null) or a mobile connection gives false.
	 */
	static boolean hasWifi(Context ctx) {
		ConnectivityManager cm = (ConnectivityManager) ctx
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo active = cm.getActiveNetworkInfo();
		if (active != null) {
			if (active.getType() == ConnectivityManager.TYPE_WIFI) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Passed with the request started by loadAd, and built with a reference to this activity.
	 */
	private LoadCallback adsCallback = new PropertyDetailRefreshCallback(this);

	/**
	 * Same URL shape as the notice request, but on the ad_detail endpoint.
	 */
	private String buildAdDetailUrl(String login_name, String login_password,
			String id) {
		StringBuffer sb = new StringBuffer();
		sb.append("http://203.0.113.10:7976/index.php/api/manager/ad_detail").append("/login_name/")
				.append(AppUtil.urlEncode(login_name))
				.append("/login_password/").append(AppUtil.urlEncode(login_password))
				.append("/id/").append(id);
		return sb.toString();
	}

	/**
	 * Renders the same way as showNoticeDetail; only the image getter class used for the HTML body
	 * differs.
	 */
	void showAdDetail(NoticeDetailResponse result) {
	
	titleView.setText(result.getTitle());
	timeView.setText(AppUtil.formatTimestamp(result.getCtime(), 2));
	Spanned spanned = Html.fromHtml(result.getContent(),
			new PropertyDetailHtmlImageGetter(this), null);
	contentView.setText(spanned);
	showAttachments(result);

	
	}

	/**
	 * Reads the stored credentials through the base-class helper and starts a request tagged 38
	 * that reports to noticeCallback. With no network it only shows a long toast, and the detail
	 * views stay empty.
	 */
	private void loadNotice(String id) {
		String loginName = helper.getUserName();
		String loginPassword = helper.getUserPassword();
		if (NetworkUtils.isNetworkAvailable(this)) {
			AppUtil.showLoading(this);
			new JsonRequestTask(buildNoticeDetailUrl(loginName, loginPassword,
					id), 38, noticeCallback, this)
					.execute();
		} else {
			Toast.makeText(this, R.string.err_connect, Toast.LENGTH_LONG)
					.show();
		}
	}

	/**
	 * Adds one clickable TextView per attachment to attachmentList. A null file list hides the
	 * whole attachment container instead. An empty list leaves the container visible with no rows.
	 */
	private void showAttachments(NoticeDetailResponse result) {

		if (result.getFiles() == null) {
			attachmentContainer.setVisibility(View.GONE);
		} else {

			List<FormInfo> attachments = result.getFiles();
			for (int i = 0; i < attachments.size(); i++) {

				TextView textView = new TextView(this);
				String name = attachments.get(i).getName();
				// The suffix runs from the last dot of the URL to its end. A URL ending in
				// report.doc gives .doc, so an attachment named Minutes maps to the local file
				// Minutes.doc. With no dot the suffix is empty.
				int index = attachments.get(i).getUrl().lastIndexOf(".");
				String suffix = index < 0 ? "" : attachments
						.get(i)
						.getUrl()
						.substring(index,
								attachments.get(i).getUrl().length());
				name = name + suffix;
				textView.setText(attachments.get(i).getName());
				textView.setLayoutParams(new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

				String url = attachments.get(i).getUrl();

				// already downloaded attachments are shown black, the others gray
				File f = new File(downloadDir + name);
				// An entry whose resolved path lies outside the download folder is skipped
				// entirely: it gets no row and no click listener.
				if (!isInDownloadDir(f)) {
					continue;
				}
				if (f.exists()) {
					textView.setTextColor(Color.BLACK);
				} else {
					textView.setTextColor(Color.GRAY);
				}

				attachmentList.addView(textView);
				// The listener receives both the local file and the remote URL for this entry.
				textView.setOnClickListener(new PropertyDetailAttachmentClickListener(this,f,url));

			}
		}

	}

	/**
	 * Canonical paths resolve .. segments first, so a name like ../a.doc resolves outside the
	 * folder and gives false. Adding the separator keeps a sibling folder whose name starts with
	 * VIBOR from matching. An IOException while resolving counts as outside.
	 */
	private static boolean isInDownloadDir(File f) {
		try {
			String base = new File(downloadDir).getCanonicalPath()
					+ File.separator;
			return f.getCanonicalPath().startsWith(base);
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * Ad counterpart of loadNotice: the request is tagged 39 and reports to adsCallback.
	 */
	private void loadAd(String id) {
		String loginName = helper.getUserName();
		String loginPassword = helper.getUserPassword();
		if (NetworkUtils.isNetworkAvailable(this)) {
			AppUtil.showLoading(this);
			new JsonRequestTask(buildAdDetailUrl(loginName, loginPassword, id),
					39, adsCallback, this).execute();
		} else {
			Toast.makeText(this, R.string.err_connect, Toast.LENGTH_LONG)
					.show();
		}
	}

	/**
	 * Asks any app registered for application/msword to view the file through ACTION_VIEW and a
	 * file Uri. NEW_TASK lets the viewer start in its own task. Every exception, including no
	 * matching app, is printed and swallowed, so the caller gets no signal of failure.
	 */
	void openWordFile(String filePath) {

		try {

			Intent intent = new Intent(Intent.ACTION_VIEW);

			intent.addCategory(Intent.CATEGORY_DEFAULT);

			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

			Uri uri = Uri.fromFile(new File(filePath));

			intent.setDataAndType(uri, "application/msword");

			startActivity(intent);
		} catch (Exception e) {

			e.printStackTrace();

		}

	}

	/**
	 * Keeps at most one spinner. If a dialog is already showing, the call does nothing and the new
	 * message is dropped. The user cannot cancel the dialog, so hideProgress must run to remove
	 * it.
	 */
	void showProgress(String msg) {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage(msg);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.setIndeterminate(true);
			progressDialog.setCancelable(false);
			progressDialog.show();
		}
	}

	/**
	 * Dismisses the dialog and clears the reference, so the next showProgress builds a fresh one.
	 * Does nothing when no dialog is shown.
	 */
	final void hideProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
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
		cancelBtn.setOnClickListener(new PropertyDetailDismissClickListener(this));
		doneBtn.setOnClickListener(new PropertyDetailLogoutClickListener(this));
	}

	@Override
	protected void initViews() {
		RelativeLayout pdl = (RelativeLayout) findViewById(R.id.rl_property_detail_background);
		ScreenAdapter.scaleViewTree(pdl);

		titleView = (TextView) findViewById(R.id.tv_peoperty_detail_title);
		timeView = (TextView) findViewById(R.id.tv_peoperty_detail_time);
		contentView = (TextView) findViewById(R.id.tv_peoperty_detail_content);
		Intent i = getIntent();
		String propertyAds = i.getStringExtra("propertyAds");
		String id = i.getStringExtra("id");
		// Only the exact value sq selects the ad request and the second title string. Anything
		// else, including a missing extra, loads a notice. The id extra is passed on unchecked,
		// even when it is null.
		if (propertyAds != null && propertyAds.equals("sq")) {
			showTitleWithLogin(R.string.property_notice_detail_002);
			loadAd(id);
		} else {
			showTitleWithLogin(R.string.property_notice_detail_001);
			loadNotice(id);
		}
		titleBack.setOnClickListener(this);
		titleLogin.setOnClickListener(this);
		attachmentList = (LinearLayout) findViewById(R.id.id_linearlayout);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_common_title_back:
			closeActivity();
			break;
		case R.id.rl_common_title_login_off:
			showExitDialog();
			break;
		}

	}

	/**
	 * Binds the attachment container and creates the download folder if needed; the mkdirs result
	 * is not checked. Then prepares one confirm dialog whose confirm listener is bound to this
	 * activity.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_property_detail);
		attachmentContainer = (LinearLayout) findViewById(R.id.id_extreview);
		File file = new File(downloadDir);
		if (!file.exists()) {
			file.mkdirs();
		}
		confirmDialog = new ConfirmDialog(this);
		confirmDialog
				.setOnConfirmListener(new PropertyDetailDownloadListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
