/*
 * Shows the details of one repair request: an owner repair or a public repair, chosen by the
 * "repairHistoryOwner" intent extra. initViews reads the intent extras, fills the type and
 * repairer rows from them, hides rows according to the "st" state, then calls loadDetail.
 * loadDetail picks one of four endpoints by repair kind and userType and starts a JsonRequestTask
 * with the callback for that kind. showRepairDetail and showPublicRepairDetail take the two parsed
 * response types and fill the same views. isOwnerRepair and repairId are set in initViews,
 * userType in loadDetail, and videoUrl in the show methods for playVideo to read.
 */
package com.calvera.yitai.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.calvera.yitai.base.BaseActivity;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ImageCallback;
import com.calvera.yitai.common.ImageLoader;
import com.calvera.yitai.common.Logger2;
import com.calvera.yitai.common.NetworkUtils;
import com.calvera.yitai.model.PhoneInfo;
import com.calvera.yitai.net.JsonRequestTask;
import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.response.RepairOrderDetail;
import com.calvera.yitai.response.RepairTaskDetailResponse;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.view.InflatedDialog;
import com.calvera.yitaiowner.R;

import java.util.List;

/**
 * Handles its own clicks for the title back and logout buttons and the video play icon; picture
 * touches go to a separate zoom listener.
 */
public class RepairHistoryDetailActivity extends BaseActivity implements
		View.OnClickListener {

	private RelativeLayout picLayout;
	private RelativeLayout videoLayout;
	private RelativeLayout personLayout;
	private RelativeLayout cellphoneLayout;
	private RelativeLayout replyLayout;
	private RelativeLayout doneTimeLayout;
	private View picDivider;
	private View videoDivider;
	private View secondView;
	private View secondDivider;
	private View dispatchTimeDivider;
	private View doneTimeDivider;
	ImageView picImage;
	private ImageView playImage;
	private TextView nameText;
	private TextView dispatchText;
	private TextView houseResourceText;
	private TextView mobileText;
	private TextView timeText;
	private TextView typeText;
	private TextView describeText;
	private TextView personText;
	private TextView personMobileText;
	private TextView dispatchTimeText;
	private TextView doneTimeText;
	private TextView replyTimeText;
	private VideoView videoView;

	/**
	 * Order id from the "repairHistoryId" extra, used both in the request path and in the
	 * displayed order number.
	 */
	private String repairId;
	/**
	 * True for an owner repair, false for a public repair; it selects the endpoint, the callback
	 * and which show method applies.
	 */
	private boolean isOwnerRepair;
	/**
	 * Read from the helper in loadDetail; 1 selects the manager endpoints and 2 hides the picture
	 * and video rows of owner repairs.
	 */
	private int userType;
	/**
	 * Null until a show method runs; playVideo parses whatever value it holds.
	 */
	private String videoUrl;
	private ImageLoader imageLoader;
	InflatedDialog exitDialog;

	/**
	 * Created at field initialisation with this activity, so each listener can reach the views and
	 * the show methods.
	 */
	private LoadCallback detailCallback = new RepairHistoryDetailResultListener(this);
	private LoadCallback publicDetailCallback = new RepairHistoryDetailSecondListener(this);
	private ImageCallback imageCallback = new RepairHistoryDetailImageListener(this);

	/**
	 * 构造维修详情请求的url
	 */

	private String buildRequestUrl(String loginName, String loginPwd) {
		// Builds the path from two choices, owner or public repair and userType 1 or any other
		// value, giving four base endpoints, then appends the login and id segments.
		StringBuffer sb = new StringBuffer();
		if (isOwnerRepair) {
			if (userType == 1) {
				sb.append("http://203.0.113.10:7976/index.php/api/manager/get_repair");
			} else {
				sb.append("http://203.0.113.10:7976/index.php/api/owner/repair");
			}
		} else {
			if (userType == 1) {
				sb.append("http://203.0.113.10:7976/index.php/api/manager/get_public_repair");
			} else {
				sb.append("http://203.0.113.10:7976/index.php/api/owner/public_repair");
			}
		}
		// Name and password go into the path as segments, each URL-encoded so characters such as
		// '/' cannot split a segment; the id segment is always last.
		sb.append("/login_name/").append(AppUtil.urlEncode(loginName))
				.append("/login_password/").append(AppUtil.urlEncode(loginPwd)).append("/id/")
				.append(repairId);
		return sb.toString();
	}

	/**
	 * 显示维修详情信息
	 */

	void showRepairDetail(RepairTaskDetailResponse detail) {
		// 姓名
		nameText.setText(detail.getCallPerson());
		// 维修时间
		String registerTime = detail.getSt0Time();
		// Takes the first four characters of the formatted register time as the year for the
		// displayed number, so the formatted text must be at least four characters long.
		String registerYear = AppUtil.formatChineseDateTime(registerTime)
				.substring(0, 4);
		// 编号
		dispatchText.setText("WX" + registerYear + repairId);
		// 房间资源
		StringBuilder sb = new StringBuilder();
		sb.append(detail.getEstate());
		// A block of "0" means no building detail, so only the estate is shown; otherwise the text
		// is estate, block, "栋", unit, "单元", layer, "层", room, e.g. estate E, block 3, unit 2,
		// layer 5, room 501 gives "E3栋2单元5层501".
		if (!detail.getBlock().equals("0")) {
			sb.append(detail.getBlock());
			sb.append("栋");
			sb.append(detail.getUnit());
			sb.append("单元");
			sb.append(detail.getLayer());
			sb.append("层");
			sb.append(detail.getMph());
		}
		// Logs the assembled address text at verbose level.
		Logger2.logVerbose("sb.toString()" + sb.toString());
		houseResourceText.setText(sb.toString());
		// 手机号码
		mobileText.setText(detail.getCallPhone());
		// 申请时间
		timeText.setText(AppUtil.formatTimestamp(registerTime, 2));
		// 描述
		describeText.setText(detail.getDetail());
		// 派单时间
		String dispatchTime = detail.getSt2Time();
		// "0" marks a time that is not yet set; in that case the view keeps whatever text it
		// already had.
		if (dispatchTime != null && !dispatchTime.equals("0")) {
			dispatchTimeText.setText(AppUtil.formatTimestamp(dispatchTime, 2));
		}
		// 完成时间
		String doneTime = detail.getSt3Time();
		if (doneTime != null && !doneTime.equals("0")) {
			doneTimeText.setText(AppUtil.formatTimestamp(doneTime, 2));
		}
		// 回访时间
		String replyTime = detail.getCallbackTime();
		// Here the absent value arrives as the literal text "null" rather than "0", so that string
		// is checked instead.
		if (replyTime != null && !replyTime.equals("null")) {
			replyTimeText.setText(AppUtil.formatTimestamp(replyTime, 2));
		}
		// 图片和视频
		if (userType == 2) {
			picLayout.setVisibility(View.GONE);
			videoLayout.setVisibility(View.GONE);
			picDivider.setVisibility(View.GONE);
			videoDivider.setVisibility(View.GONE);
		} else {
			// 判断是否有图片
			String picUrl = detail.getPic();
			if (picUrl == null || picUrl.equals("")) {
				picLayout.setVisibility(View.GONE);
				picDivider.setVisibility(View.GONE);
			} else {
				picLayout.setVisibility(View.VISIBLE);
				picDivider.setVisibility(View.VISIBLE);
				// Loads the picture asynchronously; the result is delivered through imageCallback,
				// not returned here.
				imageLoader.loadBitmap(picUrl, imageCallback);
			}
			// Stored in the field so a later tap on the play icon can open it; the video row is
			// shown only when this is non-empty.
			videoUrl = detail.getVdo();
			// 判断是否有视频
			if (videoUrl == null || videoUrl.equals("")) {
				videoLayout.setVisibility(View.GONE);
				videoDivider.setVisibility(View.GONE);
			} else {
				videoLayout.setVisibility(View.VISIBLE);
				videoDivider.setVisibility(View.VISIBLE);
			}
		}
		// 是否有维修人员
		List<PhoneInfo> admins = detail.getAdmins();
		// When admins is null the repairer name and phone set from the intent in initViews stay on
		// screen.
		if (admins != null) {
			StringBuilder nameBuilder = new StringBuilder();
			StringBuilder mobileBuilder = new StringBuilder();
			// Names are each followed by two spaces, phones are joined by newlines with none after
			// the last, e.g. A/111 and B/222 give names "A  B  " and phones "111\n222".
			for (int i = 0; i < admins.size(); i++) {
				nameBuilder.append(admins.get(i).getAddress());
				mobileBuilder.append(admins.get(i).getPhone());
				nameBuilder.append("  ");
				// With a single admin the index is also the last index, so no newline is added.
				if (i == admins.size() - 1 || admins.size() < 2) {
				} else {
					mobileBuilder.append("\n");
				}
			}
			personText.setText(nameBuilder.toString());
			personMobileText.setText(mobileBuilder.toString());
		}
	}

	/**
	 * 显示公共报修详情
	 */

	void showPublicRepairDetail(RepairOrderDetail detail) {
		// 姓名
		nameText.setText(detail.getCallName());
		// 维修时间
		String registerTime = detail.getSt0Time();
		String registerYear = AppUtil.formatChineseDateTime(registerTime)
				.substring(0, 4);
		// 编号
		dispatchText.setText("GGWX" + registerYear + repairId);
		// 房间资源
		StringBuilder sb = new StringBuilder();
		// Same address rule as for owner repairs but ends at the layer, e.g. estate E, block 3,
		// unit 2, layer 5 gives "E3栋2单元5层".
		sb.append(detail.getEstateName());
		if (!detail.getBlock().equals("0")) {
			sb.append(detail.getBlock());
			sb.append("栋");
			sb.append(detail.getUnit());
			sb.append("单元");
			sb.append(detail.getLayer());
			sb.append("层");
		}
		houseResourceText.setText(sb.toString());
		// 手机号码
		mobileText.setText(detail.getCallPhone());
		// 申请时间
		timeText.setText(AppUtil.formatTimestamp(registerTime, 2));
		// 描述
		describeText.setText(detail.getRepairDetail());
		// 派单时间
		String dispatchTime = detail.getSt2Time();
		if (dispatchTime != null && !dispatchTime.equals("0")) {
			dispatchTimeText.setText(AppUtil.formatTimestamp(dispatchTime, 2));
		}
		// 完成时间
		String doneTime = detail.getSt3Time();
		if (doneTime != null && !doneTime.equals("0")) {
			doneTimeText.setText(AppUtil.formatTimestamp(doneTime, 2));
		}
		// 图片和视频
		// 判断是否有图片
		String picUrl = detail.getPic();
		if (picUrl == null || picUrl.equals("")) {
			picLayout.setVisibility(View.GONE);
			picDivider.setVisibility(View.GONE);
		} else {
			picLayout.setVisibility(View.VISIBLE);
			picDivider.setVisibility(View.VISIBLE);
			imageLoader.loadBitmap(picUrl, imageCallback);
		}
		videoUrl = detail.getVdo();
		// 判断是否有视频
		if (videoUrl == null || videoUrl.equals("")) {
			videoLayout.setVisibility(View.GONE);
			videoDivider.setVisibility(View.GONE);
		} else {
			videoLayout.setVisibility(View.VISIBLE);
			videoDivider.setVisibility(View.VISIBLE);
		}
		// 是否有维修人员
		List<PhoneInfo> admins = detail.getAdmins();
		if (admins != null) {
			StringBuilder nameSb = new StringBuilder();
			StringBuilder mobileSb = new StringBuilder();
			for (int i = 0; i < admins.size(); i++) {
				nameSb.append(admins.get(i).getAddress());
				mobileSb.append(admins.get(i).getPhone());
				nameSb.append("  ");
				if (i == admins.size() - 1 || admins.size() < 2) {
				} else {
					mobileSb.append("\n");
				}
			}
			personText.setText(nameSb.toString());
			personMobileText.setText(mobileSb.toString());
		}
	}

	/**
	 * 加载信息
	 */

	private void loadDetail() {
		// Credentials are read fresh from the helper on every load.
		String loginName = helper.getUserName();
		String loginPwd = helper.getUserPassword();
		// userType must be stored before buildRequestUrl runs, since that method reads the field
		// rather than a parameter.
		userType = helper.getUserType();
		// Without a network only a toast appears; no request is made and the screen keeps the
		// values taken from the intent.
		if (NetworkUtils.isNetworkAvailable(this)) {
			AppUtil.showLoading(this);
			if (isOwnerRepair) {
				if (userType == 1) {
					// Each of the four branches passes a different integer with the task; owner
					// repairs report to detailCallback, public repairs to publicDetailCallback.
					JsonRequestTask requestTask = new JsonRequestTask(
							buildRequestUrl(loginName, loginPwd),
							31, detailCallback, this);
					requestTask.execute();
				} else {
					JsonRequestTask requestTask = new JsonRequestTask(
							buildRequestUrl(loginName, loginPwd),
							69,
							detailCallback, this);
					requestTask.execute();
				}
			} else {
				if (userType == 1) {
					JsonRequestTask requestTask = new JsonRequestTask(
							buildRequestUrl(loginName, loginPwd),
							24, publicDetailCallback, this);
					requestTask.execute();
				} else {
					JsonRequestTask requestTask = new JsonRequestTask(
							buildRequestUrl(loginName, loginPwd),
							74,
							publicDetailCallback, this);
					requestTask.execute();
				}
			}
		} else {
			Toast.makeText(this, R.string.err_connect, Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * 点击 back
	 */

	private void goBack() {
		// Closes this screen and returns to the one below it on the back stack.
		finish();
	}

	/**
	 * 显示退出登录Dialog
	 */

	private void showExitDialog() {
		// Builds a new dialog on every call and keeps it in exitDialog, where the dismiss and
		// logout listeners can reach it.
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
		// Touches outside the dialog do not close it, so it ends only through its two buttons.
		exitDialog.setCanceledOnTouchOutside(false);
		exitDialog.show();
		titleText.setText("退出登录");
		contentText.setText("是否确定退出登录？");
		// The layout parameters are changed after show and only take effect when setAttributes is
		// called further down.
		WindowManager.LayoutParams params = exitDialog.getWindow()
				.getAttributes();
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		exitDialog.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Toggles the soft keyboard, with the HIDE_NOT_ALWAYS flag, while the dialog opens.
		inputMethodManager
				.toggleSoftInput(
						0,
						InputMethodManager.HIDE_NOT_ALWAYS);
		exitDialog.getWindow().setAttributes(params);
		// Cancel and logout are separate listener objects that receive this activity.
		cancelBtn.setOnClickListener(new RepairHistoryDetailDismissListener(this));
		doneBtn.setOnClickListener(new RepairHistoryDetailLogoutListener(this));
	}

	/**
	 * 播放视频
	 */

	private void playVideo() {
		// Hands the URL to whichever installed app handles ACTION_VIEW for the type "video/mp4";
		// the click on the play icon leads here.
		Uri uri = Uri.parse(videoUrl);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(uri, "video/mp4");
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_repair_history_detail);
		// The loader must exist before a show method asks it to load the picture.
		imageLoader = new ImageLoader();
	}

	@Override
	protected void initViews() {
		// Scales the whole view tree under the background layout through ScreenAdapter.
		RelativeLayout bgLayout = (RelativeLayout) findViewById(R.id.rl_repair_history_detail_background);
		ScreenAdapter.scaleViewTree(bgLayout);
		showTitleWithLogin(R.string.repair_history_detail_001);
		picLayout = (RelativeLayout) findViewById(R.id.rl_repair_history_detail_pic);
		videoLayout = (RelativeLayout) findViewById(R.id.rl_repair_history_detail_vdo);
		personLayout = (RelativeLayout) findViewById(R.id.rl_repair_history_detail_person);
		cellphoneLayout = (RelativeLayout) findViewById(R.id.rl_repair_history_detail_cellphone);
		doneTimeLayout = (RelativeLayout) findViewById(R.id.rl_repair_history_detail_done_time);
		picDivider = findViewById(R.id.view_repair_history_detail_pic_diver);
		videoDivider = findViewById(R.id.view_repair_history_detail_vdo_diver);
		secondView = findViewById(R.id.view_repair_history_detail_second);
		secondDivider = findViewById(R.id.view_repair_detail_second_divider);
		dispatchTimeDivider = findViewById(R.id.view_repair_history_detail_dispatch_time_divider);
		doneTimeDivider = findViewById(R.id.view_repair_history_detail_done_time_divider);
		picImage = (ImageView) findViewById(R.id.iv_repair_histroye_detail_pic);
		playImage = (ImageView) findViewById(R.id.iv_repair_history_detail_vdo_play);
		nameText = (TextView) findViewById(R.id.tv_repair_history_detail_name);
		dispatchText = (TextView) findViewById(R.id.tv_repair_history_detail_dispatch);
		houseResourceText = (TextView) findViewById(R.id.tv_repair_history_detail_house_resource);
		mobileText = (TextView) findViewById(R.id.tv_repair_history_detail_mobile);
		timeText = (TextView) findViewById(R.id.tv_repair_history_detail_time);
		typeText = (TextView) findViewById(R.id.tv_repair_history_detail_type);
		describeText = (TextView) findViewById(R.id.tv_repair_history_detail_describle);
		personText = (TextView) findViewById(R.id.tv_repair_history_detail_person);
		personMobileText = (TextView) findViewById(R.id.tv_repair_history_detail_person_mobile);
		dispatchTimeText = (TextView) findViewById(R.id.tv_repair_history_detail_dispatch_time);
		doneTimeText = (TextView) findViewById(R.id.tv_repair_history_detail_done_time);
		replyTimeText = (TextView) findViewById(R.id.tv_repair_history_detail_reply_time);
		replyLayout = (RelativeLayout) findViewById(R.id.rl_repaly_history_detail_reply);
		titleBack.setOnClickListener(this);
		titleLogin.setOnClickListener(this);
		playImage.setOnClickListener(this);
		// The picture handles touches through a zoom listener rather than a click.
		picImage.setOnTouchListener(new RepairHistoryDetailZoomListener(this));
		// The extras must be read before loadDetail runs at the end of this method, since
		// buildRequestUrl reads isOwnerRepair and repairId.
		Intent dataIntent = getIntent();
		// 是否为业主报修（否则为公共报修）
		isOwnerRepair = dataIntent.getBooleanExtra("repairHistoryOwner", false);
		// 单号
		repairId = dataIntent.getStringExtra("repairHistoryId");
		// 报修类型
		String className = dataIntent.getStringExtra("repairHistoryClassName");
		// 维修人员姓名
		String repairerName = dataIntent
				.getStringExtra("repairHistoryRepairName");
		// 维修人员手机号码
		String repairMobile = dataIntent.getStringExtra("phone");
		// 报修状态
		String repairState = dataIntent.getStringExtra("st");
		// 设置报修类型
		typeText.setText(className);
		// 设置维修人员信息
		personText.setText(repairerName);
		// These intent values are shown at once and are replaced only if the response carries a
		// non-null admin list.
		personMobileText.setText(repairMobile);
		// 还没派单，隐藏维修人员和手机
		if (repairState != null && repairState.equals("0")) {
			// State "0" hides the repairer rows; "2" hides the reply and done-time rows; "3" hides
			// only the reply row; any other value, null included, shows everything.
			personLayout.setVisibility(View.GONE);
			cellphoneLayout.setVisibility(View.GONE);
			secondView.setVisibility(View.GONE);
			secondDivider.setVisibility(View.GONE);
			// 已经派单但是没有完成维修，隐藏回访时间和完成时间
		} else if (repairState != null && repairState.equals("2")) {
			replyLayout.setVisibility(View.GONE);
			doneTimeLayout.setVisibility(View.GONE);
			dispatchTimeDivider.setVisibility(View.GONE);
			doneTimeDivider.setVisibility(View.GONE);
			// 已经完成维修没回复，隐藏回访时间
		} else if (repairState != null && repairState.equals("3")) {
			replyLayout.setVisibility(View.GONE);
			doneTimeDivider.setVisibility(View.GONE);
			// 正常情况，显示维修页面全部内容
		} else {
			personLayout.setVisibility(View.VISIBLE);
			cellphoneLayout.setVisibility(View.VISIBLE);
			secondView.setVisibility(View.VISIBLE);
			secondDivider.setVisibility(View.VISIBLE);
			// 如果是业主，显示回访时间
			if (isOwnerRepair) {
				replyLayout.setVisibility(View.VISIBLE);
			} else {
				replyLayout.setVisibility(View.GONE);
				doneTimeDivider.setVisibility(View.GONE);
			}
			doneTimeLayout.setVisibility(View.VISIBLE);
		}
		// 加载 详细信息
		loadDetail();
	}

	@Override
	public void onClick(View v) {
		// Dispatches by view id; the title ids come from the shared title bar set up by
		// showTitleWithLogin.
		switch (v.getId()) {
		// 点击  退出登录
		case R.id.rl_common_title_login_off:
			showExitDialog();
			break;
		case R.id.iv_repair_history_detail_vdo_play:
			playVideo();
			break;
		// 点击  返回
		case R.id.rl_common_title_back:
			goBack();
			break;
		default:
			break;
		}
	}
}
