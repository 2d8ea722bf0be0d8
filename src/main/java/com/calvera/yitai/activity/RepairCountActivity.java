/*
 * Shows repair-order statistics for a manager account in three tabs (owner repairs, public repairs
 * and a per-staff list) plus an estate picker dialog. Each tab click updates tab selection and
 * panel visibility, then starts a JsonRequestTask whose URL carries the stored login name,
 * password and, depending on allEstates, the current estateId. The task reports to one of four
 * LoadCallback objects, and each callback hands the parsed response back through a static dispatch
 * method to the matching private show method, which fills the views. onCreate loads the owner
 * tab's numbers right away, so the views assigned in initViews must exist before that response
 * arrives.
 */
package com.calvera.yitai.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.calvera.yitai.adapter.RepairCountAdapter;
import com.calvera.yitai.adapter.RepairServiceAdapter;
import com.calvera.yitai.base.BaseActivity;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.NetworkUtils;
import com.calvera.yitai.model.AccountInfo;
import com.calvera.yitai.net.JsonRequestTask;
import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.response.AdminTaskStatsResponse;
import com.calvera.yitai.response.EstateListResponse;
import com.calvera.yitai.response.EstateStatusListResponse;
import com.calvera.yitai.response.EstateStatusSummaryResponse;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.view.InflatedDialog;
import com.calvera.yitai.view.RewriteListView;
import com.calvera.yitaiowner.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class RepairCountActivity extends BaseActivity implements OnClickListener {

	private RelativeLayout repliedLayout;
	private TextView undoText, doingText, doneText, repliedText,
			donePercentText, replyPercentText, replyPercentLabel;
	TextView communityText;
	private LinearLayout ownerTab, publicTab, servicingTab, ownerPublicLayout,
			communityLayout;
	private RewriteListView serviceListView, estateListView;
	/**
	 * serviceList is replaced by every staff-statistics response and is the list the service
	 * adapter currently shows.
	 */
	private List cachedEstates = new ArrayList(), serviceList;
	private RepairServiceAdapter serviceAdapter;
	private ScrollView scrollView;
	/**
	 * Defaults to 0 and is only sent when allEstates is false, so a load before any estate is
	 * chosen sends estate_id 0.
	 */
	int estateId;
	private String selectedCommunity;
	InflatedDialog dialog;
	RepairCountAdapter estateAdapter;
	String selectedEstateName;
	/**
	 * Controls the estate_id part of every statistics URL; see the URL builders for how each
	 * endpoint treats it.
	 */
	boolean allEstates = false;
	ArrayList estates;

	/**
	 * One callback per endpoint; each is built with this activity so it can reach the matching
	 * dispatch method below.
	 */
	private LoadCallback ownerCallback = new RepairCountCallback(this);

	private LoadCallback estateCallback = new RepairCountDetailCallback(this);

	private LoadCallback publicCallback = new RepairCountStatsCallback(this);
	private LoadCallback staffCallback = new RepairCountResultListener(this);

	/**
	 * Produces the owner statistics endpoint with path-style parameters, each credential
	 * URL-encoded so reserved characters cannot split the path.
	 */
	private String buildRepairStatisticUrl(String mobile, String password) {
		StringBuffer buffer = new StringBuffer();
		buffer.append("http://203.0.113.10:7976/index.php/api/manager/get_repair_statistic");
		buffer.append("/login_name/");
		buffer.append(AppUtil.urlEncode(mobile));
		buffer.append("/login_password/");
		buffer.append(AppUtil.urlEncode(password));
		// without a chosen estate the statistic covers all estates
		if (!allEstates) {
			buffer.append("/estate_id/");
			buffer.append(estateId);
		}
		return buffer.toString();
	}

	/**
	 * The clicked view is not used; a click only starts the estate list request, and the dialog
	 * opens later from its response.
	 */
	@SuppressLint("NewApi")
	private void onCommunitySelectClick(View v) {
		loadEstates();
	}

	// Entry points used by the request callbacks to hand results back
	static void dispatchRepairStatistic(RepairCountActivity activity,
			EstateStatusListResponse response) {
		activity.showRepairStatistic(response);
	}

	static void dispatchPublicStatistic(RepairCountActivity activity,
			EstateStatusSummaryResponse response) {
		activity.showPublicStatistic(response);
	}

	static void dispatchStaffStatistic(RepairCountActivity activity,
			AdminTaskStatsResponse response) {
		activity.showStaffStatistic(response);
	}

	static void dispatchEstates(RepairCountActivity activity,
			EstateListResponse response) {
		activity.showEstateDialog(response);
	}

	/**
	 * Sums getLevel() per status label across all returned rows, so several rows with the same
	 * label add up, and rows with other labels are ignored. Done percent counts both done and
	 * visited rows against the total; for counts 2, 3, 4, 1 the total is 10, done is 5 giving
	 * "50%" and replied is 1 giving "10%".
	 */
	private void showRepairStatistic(EstateStatusListResponse response) {
		List estateStatuses = response.getEstateStatuses();
		int unReceivedTotals = 0, doingTotals = 0, doneTotals = 0, visitedTotals = 0;
		for (int i = 0; i < estateStatuses.size(); i++) {
			if (((AccountInfo) estateStatuses.get(i)).getNickname().equals(
					"等待受理")) {
				unReceivedTotals += ((AccountInfo) estateStatuses.get(i))
						.getLevel();
			} else if (((AccountInfo) estateStatuses.get(i)).getNickname()
					.equals("处理中")) {
				doingTotals += ((AccountInfo) estateStatuses.get(i)).getLevel();
			} else if (((AccountInfo) estateStatuses.get(i)).getNickname()
					.equals("处理完毕")) {
				doneTotals += ((AccountInfo) estateStatuses.get(i)).getLevel();
			} else if (((AccountInfo) estateStatuses.get(i)).getNickname()
					.equals("已回访")) {
				visitedTotals += ((AccountInfo) estateStatuses.get(i))
						.getLevel();
			}
		}
		undoText.setText("" + unReceivedTotals);
		doingText.setText("" + doingTotals);
		doneText.setText("" + doneTotals);
		repliedText.setText("" + visitedTotals);

		// Held as a double so the divisions below are floating point rather than integer division.
		double totals = unReceivedTotals + doingTotals + doneTotals
				+ visitedTotals;
		int realDoneTotals = doneTotals + visitedTotals;
		// "#.##" keeps at most two decimals and drops trailing zeros, so 1/3 of the total shows as
		// "33.33" and one half as "50".
		DecimalFormat df = new DecimalFormat("#.##");
		// Checking the numerator also rules out a zero total, because a non-zero part means the
		// total is non-zero, so 0/0 never reaches the formatter.
		if (realDoneTotals != 0) {
			String donePercent = df.format(realDoneTotals / totals * 100);
			donePercentText.setText(donePercent + "%");
		} else {
			donePercentText.setText("0%");
		}

		if (visitedTotals != 0) {
			String replyPercent = df.format((visitedTotals / totals)
					* 100);
			replyPercentText.setText(replyPercent + "%");
		} else {
			replyPercentText.setText("0%");
		}
	}

	/**
	 * Works like the owner statistic but with three status labels and no replied count, which
	 * matches showPublicTab hiding the replied views. With 1, 1, 1 the done share is 1/3 of 3 and
	 * shows "33.33%".
	 */
	private void showPublicStatistic(EstateStatusSummaryResponse response) {
		List summaries = response.getSummaries();
		int doneTotals = 0, doingTotals = 0, undoTotals = 0;
		for (int i = 0; i < summaries.size(); i++) {
			if (((AccountInfo) summaries.get(i)).getNickname().equals("未处理")) {
				undoTotals += ((AccountInfo) summaries.get(i)).getLevel();
			} else if (((AccountInfo) summaries.get(i)).getNickname()
					.equals("处理中")) {
				doingTotals += ((AccountInfo) summaries.get(i)).getLevel();
			} else if (((AccountInfo) summaries.get(i)).getNickname().equals(
					"处理完毕")) {
				doneTotals += ((AccountInfo) summaries.get(i)).getLevel();
			}
		}
		undoText.setText("" + undoTotals);
		doingText.setText("" + doingTotals);
		doneText.setText("" + doneTotals);

		double totals = undoTotals + doingTotals + doneTotals;
		DecimalFormat df = new DecimalFormat("#.##");
		if (doneTotals != 0) {
			String donePercent = df.format((double) doneTotals / totals
					* 100);
			donePercentText.setText(donePercent + "%");
		} else {
			donePercentText.setText("0%");
		}
	}

	/**
	 * A null task list is replaced by an empty one so the adapter is never handed null and the
	 * list view clears instead of keeping stale rows.
	 */
	private void showStaffStatistic(AdminTaskStatsResponse response) {
		serviceList = response.getAdminTasks();
		if (serviceList != null) {
			serviceAdapter.setItems(serviceList);
		} else {
			serviceList = new ArrayList();
			serviceAdapter.setItems(serviceList);
		}

		serviceAdapter.notifyDataSetChanged();
	}

	/**
	 * Builds a new dialog from each estate response, so every community click creates a fresh
	 * dialog and adapter over the returned estates.
	 */
	private void showEstateDialog(EstateListResponse response) {
		dialog = new InflatedDialog(this, R.style.customDialog,
				R.layout.dialog_repair_count_estates);
		dialog.setCanceledOnTouchOutside(false);
		View content = dialog.getContentView();
		LinearLayout background = (LinearLayout) content
				.findViewById(R.id.ll_dialog_repair_count_estates_background);
		ImageView close = (ImageView) content
				.findViewById(R.id.iv_repair_count_estates_close);
		ImageView finish = (ImageView) content
				.findViewById(R.id.iv_repair_count_estates_finish);
		TextView all = (TextView) content
				.findViewById(R.id.tv_dialog_repair_count_estates_all);
		estateListView = (RewriteListView) content
				.findViewById(R.id.lv_dialog_repair_count_estates);
		// Scaling runs before show so the dialog's layout is measured with the adjusted sizes.
		ScreenAdapter.scaleViewTree(background);
		dialog.show();
		// Window attributes are changed after show() to stretch the dialog to the full screen
		// width while its height follows the content.
		LayoutParams lp = dialog.getWindow().getAttributes();
		lp.width = LayoutParams.MATCH_PARENT;
		lp.height = LayoutParams.WRAP_CONTENT;
		dialog.getWindow().setAttributes(lp);

		estates = response.getEstates();
		estateAdapter = new RepairCountAdapter(this, estates);
		estateListView.setAdapter(estateAdapter);
		// Single choice mode lets the list keep one highlighted estate between clicks.
		estateListView.setChoiceMode(RewriteListView.CHOICE_MODE_SINGLE);
		estateAdapter.notifyDataSetChanged();
		// The item, "all", close and finish handlers all receive this activity, so they can act on
		// the fields used to build the next request URLs.
		estateListView.setOnItemClickListener(new RepairCountAreaItemClickListener(this));

		all.setOnClickListener(new RepairCountAreaAllListener(this));
		close.setOnClickListener(new RepairCountAreaCloseListener(this));
		finish.setOnClickListener(new RepairCountAreaResetListener(this));
	}

	/**
	 * Unlike the statistic URLs this one has no estate part, since it lists the estates to choose
	 * from.
	 */
	private String buildEstatesUrl(String phone, String password) {
		StringBuffer buffer = new StringBuffer();
		buffer.append("http://203.0.113.10:7976/index.php/api/manager/get_estates");
		buffer.append("/login_name/");
		buffer.append(AppUtil.urlEncode(phone));
		buffer.append("/login_password/");
		buffer.append(AppUtil.urlEncode(password));
		return buffer.toString();
	}

	/**
	 * Here estate_id is always present and 0 stands in for all estates, unlike the owner URL,
	 * which leaves the segment out.
	 */
	private String buildPublicStatisticUrl(String phone, String password) {
		StringBuffer buffer = new StringBuffer();
		buffer.append("http://203.0.113.10:7976/index.php/api/manager/get_public_repair_statistic");
		buffer.append("/login_name/");
		buffer.append(AppUtil.urlEncode(phone));
		buffer.append("/login_password/");
		buffer.append(AppUtil.urlEncode(password));
		buffer.append("/estate_id/");
		buffer.append(allEstates ? 0 : estateId);
		return buffer.toString();
	}

	private String buildStaffStatisticUrl(String phone, String password) {
		StringBuffer buffer = new StringBuffer();
		buffer.append("http://203.0.113.10:7976/index.php/api/manager/staff_repair_statistics");
		buffer.append("/login_name/");
		buffer.append(AppUtil.urlEncode(phone));
		buffer.append("/login_password/");
		buffer.append(AppUtil.urlEncode(password));
		buffer.append("/estate_id/");
		buffer.append(allEstates ? 0 : estateId);
		return buffer.toString();
	}

	/**
	 * Needs the stored credentials from helper; when the network check fails only a toast is shown
	 * and the displayed numbers stay as they were.
	 */
	private void loadOwnerStatistic() {
		String phone = helper.getUserName();
		String password = helper.getUserPassword();
		if (NetworkUtils.isNetworkAvailable(this)) {
			AppUtil.showLoading(this);
			new JsonRequestTask(buildRepairStatisticUrl(phone, password),
					28, ownerCallback, this)
					.execute();
		} else {
			Toast.makeText(this, R.string.err_connect, Toast.LENGTH_LONG)
					.show();
		}
	}

	/**
	 * Owner view is the only tab that shows the replied count and reply percentage, since only the
	 * owner statistic carries a visited status.
	 */
	private void showOwnerTab() {
		ownerTab.setSelected(true);
		publicTab.setSelected(false);
		servicingTab.setSelected(false);

		repliedLayout.setVisibility(View.VISIBLE);
		ownerPublicLayout.setVisibility(View.VISIBLE);
		scrollView.setVisibility(View.GONE);

		replyPercentText.setVisibility(View.VISIBLE);
		replyPercentLabel.setVisibility(View.VISIBLE);
		// The request is sent after the layout switch, so the old numbers stay visible in the new
		// layout until the response replaces them.
		loadOwnerStatistic();
	}

	private void showPublicTab() {
		ownerTab.setSelected(false);
		publicTab.setSelected(true);
		servicingTab.setSelected(false);

		repliedLayout.setVisibility(View.GONE);
		ownerPublicLayout.setVisibility(View.VISIBLE);
		scrollView.setVisibility(View.GONE);

		replyPercentText.setVisibility(View.GONE);
		replyPercentLabel.setVisibility(View.GONE);
		loadPublicStatistic();
	}

	/**
	 * Swaps the count panel for the scroll view holding the staff list; the replied views are not
	 * touched here because their container is hidden.
	 */
	private void showServicingTab() {
		ownerTab.setSelected(false);
		publicTab.setSelected(false);
		servicingTab.setSelected(true);

		ownerPublicLayout.setVisibility(View.GONE);
		scrollView.setVisibility(View.VISIBLE);
		loadStaffStatistic();
	}

	/**
	 * Unlike the statistic loads this one shows no loading indicator before its request.
	 */
	private void loadEstates() {
		String loginName = helper.getUserName();
		String password = helper.getUserPassword();
		if (NetworkUtils.isNetworkAvailable(this)) {
			new JsonRequestTask(buildEstatesUrl(loginName, password),
					19, estateCallback, this)
					.execute();
		} else {
			Toast.makeText(this, R.string.err_connect, Toast.LENGTH_LONG)
					.show();
		}
	}

	private void loadPublicStatistic() {
		String loginName = helper.getUserName();
		String password = helper.getUserPassword();
		if (NetworkUtils.isNetworkAvailable(this)) {
			AppUtil.showLoading(this);
			new JsonRequestTask(buildPublicStatisticUrl(loginName, password),
					25, publicCallback,
					this).execute();
		} else {
			Toast.makeText(this, R.string.err_connect, Toast.LENGTH_LONG)
					.show();
		}
	}

	private void loadStaffStatistic() {
		String loginName = helper.getUserName();
		String password = helper.getUserPassword();
		if (NetworkUtils.isNetworkAvailable(this)) {
			AppUtil.showLoading(this);
			new JsonRequestTask(buildStaffStatisticUrl(loginName, password),
					29, staffCallback,
					this).execute();
		} else {
			Toast.makeText(this, R.string.err_connect, Toast.LENGTH_LONG)
					.show();
		}
	}

	/**
	 * Back only closes this screen; any request still running will still deliver to its callback.
	 */
	private void goBack() {
		finish();
	}

	/**
	 * Reuses the shared dialog field, so a later estate dialog replaces this reference.
	 */
	private void showLogoutDialog() {
		dialog = new InflatedDialog(this, R.style.customDialog,
				R.layout.dialog_common_exit);
		View content = dialog.getContentView();
		LinearLayout background = (LinearLayout) content
				.findViewById(R.id.ll_dialog_common_exit_background);
		ScreenAdapter.scaleViewTree(background);
		TextView contentTitle = (TextView) content
				.findViewById(R.id.tv_dialog_common_exit);
		TextView returnContent = (TextView) content
				.findViewById(R.id.tv_dialog_common_exit_content);
		Button cancel = (Button) content
				.findViewById(R.id.btn_dialog_common_exit_cancel);
		Button done = (Button) content
				.findViewById(R.id.btn_dialog_common_exit_done);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		contentTitle.setText("退出登录");
		returnContent.setText("是否确定退出登录？");
		LayoutParams lp = dialog.getWindow().getAttributes();
		lp.width = LayoutParams.MATCH_PARENT;
		lp.height = LayoutParams.WRAP_CONTENT;
		// The keyboard is hidden from the activity's window so it does not stay over the
		// confirmation dialog.
		dialog.getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		manager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		dialog.getWindow().setAttributes(lp);
		// Cancel and confirm are handled by separate listener classes that hold this activity.
		cancel.setOnClickListener(new RepairCountDismissListener(this));
		done.setOnClickListener(new RepairCountLogoutListener(this));
	}

	/**
	 * Binds every view the show methods write to and registers this activity as click handler for
	 * the tabs, community picker and the title bar's back and logout views.
	 */
	@Override
	protected void initViews() {
		RelativeLayout background = (RelativeLayout) findViewById(R.id.rl_repair_count_background);
		ScreenAdapter.scaleViewTree(background);
		showTitleWithLogin(R.string.repair_count_001);
		repliedLayout = (RelativeLayout) findViewById(R.id.rl_repair_count_replyed);
		ownerTab = (LinearLayout) findViewById(R.id.ll_repair_count_owner);
		publicTab = (LinearLayout) findViewById(R.id.ll_repair_count_public);
		servicingTab = (LinearLayout) findViewById(R.id.ll_repair_count_servicing);
		communityLayout = (LinearLayout) findViewById(R.id.ll_repair_count_community_select);
		communityText = (TextView) findViewById(R.id.tv_repair_count_community_select);
		undoText = (TextView) findViewById(R.id.tv_repair_count_undo);
		doingText = (TextView) findViewById(R.id.tv_repair_count_doing);
		doneText = (TextView) findViewById(R.id.tv_repair_count_done);
		repliedText = (TextView) findViewById(R.id.tv_repair_count_replyed);
		donePercentText = (TextView) findViewById(R.id.tv_repair_count_percent_done);
		replyPercentText = (TextView) findViewById(R.id.tv_repair_count_percent_reply);
		replyPercentLabel = (TextView) findViewById(R.id.tv_repair_count_percent_reply_text);
		serviceListView = (RewriteListView) findViewById(R.id.lv_repair_count_service);
		ownerPublicLayout = (LinearLayout) findViewById(R.id.ll_repair_count_owner_public);
		scrollView = (ScrollView) findViewById(R.id.sv_repair_count);
		communityLayout.setOnClickListener(this);
		ownerTab.setOnClickListener(this);
		publicTab.setOnClickListener(this);
		servicingTab.setOnClickListener(this);
		titleBack.setOnClickListener(this);
		titleLogin.setOnClickListener(this);
		// Owner tab starts selected to match the owner statistic that onCreate requests.
		ownerTab.setSelected(true);
		estates = new ArrayList();
		serviceList = new ArrayList();
		// The service adapter starts on an empty list so the staff list can be shown before any
		// response.
		serviceAdapter = new RepairServiceAdapter(this, serviceList);
		serviceListView.setAdapter(serviceAdapter);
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
		case R.id.ll_repair_count_owner:
			showOwnerTab();
			break;
		case R.id.ll_repair_count_public:
			showPublicTab();
			break;
		case R.id.ll_repair_count_servicing:
			showServicingTab();
			break;
		case R.id.ll_repair_count_community_select:
			onCommunitySelectClick(v);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_repair_count);
		// Starts with the owner statistic without calling showOwnerTab, so the visibility changes
		// that method makes are not applied here.
		loadOwnerStatistic();
	}

}
