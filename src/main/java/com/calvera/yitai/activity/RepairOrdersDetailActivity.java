/*
 * Shows the detail of one repair work order and lets the user accept or complete it. initViews
 * reads the order id, estate name, interface type ("o" or "p") and list type from the launching
 * Intent, sets up the action button and reply row, and then posts the credentials and order id to
 * the task-detail endpoint. The response goes to detailCallback, which is built with this
 * activity, and showOrderDetail fills the views. The action button opens either an accept or a
 * finish confirmation dialog depending on orderType. Each of those dialogs, like the logout one,
 * stores itself in the shared dialog field and passes this activity to its button listeners.
 */
package com.calvera.yitai.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calvera.yitai.base.BaseActivity;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ImageCallback;
import com.calvera.yitai.common.ImageLoader;
import com.calvera.yitai.common.Logger2;
import com.calvera.yitai.common.NetworkUtils;
import com.calvera.yitai.model.PhoneInfo;
import com.calvera.yitai.net.MapRequestTask;
import com.calvera.yitai.net.ResultCallback;
import com.calvera.yitai.response.RepairTaskDetail;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.view.InflatedDialog;
import com.calvera.yitaiowner.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own View.OnClickListener, so a single onClick switch routes the video, action, back
 * and logout taps by view id.
 */
public class RepairOrdersDetailActivity extends BaseActivity implements
		View.OnClickListener {
	// 工单 id
	String orderId;
	/**
	 * Estate name taken from the Intent; showOrderDetail puts it first in the address text, before
	 * the block, unit, layer and mph parts.
	 */
	private String estateName;

	// 接口类型，"o" 或 "p"
	private String ownerPublic;
	// 待处理、处理中[完工]、已完成、全部[]
	String orderType;

	// 需要显示的 控件 对象
	private TextView nameText;
	private TextView dispatchText;
	private TextView houseText;
	private TextView mobileText;
	private TextView timeText;
	private TextView typeText;
	private TextView describeText;
	private TextView dispatchTimeText;
	private TextView doneTimeText;
	private TextView replyTimeText;
	private TextView personText;
	private TextView personMobileText;
	private TextView getTaskText;
	private RelativeLayout picLayout;
	private RelativeLayout videoLayout;
	private View picDivider;
	private View videoDivider;
	private RelativeLayout replyLayout;
	ImageView picView;
	private ImageView videoPlayView;
	/**
	 * Set by showOrderDetail from the detail's vdo value and read later by playVideo, so playback
	 * always uses the most recent detail response.
	 */
	private String videoUrl;

	Handler handler = new Handler();

	/**
	 * Shared by the accept, finish and logout dialogs; each show method replaces it with a new
	 * instance, so it always refers to the dialog opened last.
	 */
	InflatedDialog dialog;

	// 图像加载器，单数实例，可以被该Activity下所有方法调用。
	private ImageLoader imageLoader;
	/**
	 * Both callbacks are created at field initialisation with this activity as their argument;
	 * detailCallback is passed to the detail request in loadOrderDetail, and imageCallback to
	 * imageLoader.loadBitmap in showOrderDetail.
	 */
	private ResultCallback detailCallback = new RepairOrderDetailResultListener(
			this);
	private ImageCallback imageCallback = new RepairOrderDetailImageListener(
			this);

	ResultCallback acceptCallback = new RepairOrderSubmitListener(this);

	/**
	 * 根据 Rt 对象，显示数据到界面控件。
	 * 
	 * @param detail
	 *            返修或者开锁Rt对象
	 */
	void showOrderDetail(RepairTaskDetail detail) {
		// Fills all detail views in one pass. A field that is null or holds its placeholder ("0"
		// for block, unit, layer, mph and the st2/st3 times, "null" for the reply time, empty for
		// media URLs) is skipped or hides its section, so those views keep whatever text they
		// already had.
		nameText.setText(detail.getCallPerson());
		// st0time
		String st0Time = detail.getSt0Time();
		// 截取年份
		String year = AppUtil.formatChineseDateTime(st0Time).substring(0, 4);

		// Replaces the Intent's id with the record id from the response and builds the dispatch
		// number from it. With ownerPublic "o", year Y and record id "15", the text is "WX" + Y +
		// "15"; any other type, including null, gets the "GGWX" prefix. The year is the first four
		// characters of the formatted st0 time, so that string must be at least four characters
		// long or substring throws.
		orderId = detail.getRecordId();
		if (ownerPublic != null && ownerPublic.equals("o")) {
			dispatchText.setText("WX" + year + orderId);
		} else {
			dispatchText.setText("GGWX" + year + orderId);
		}

		// The address is the estate name followed by each part that is neither null nor "0". For
		// example, block "3", unit "0", layer "5" and mph "502" give estateName + "3栋5层502". A
		// null estateName is appended as the literal text "null".
		StringBuilder addrStrb = new StringBuilder();
		addrStrb.append(estateName);
		if (detail.getBlock() != null && !detail.getBlock().equals("0")) {
			addrStrb.append(detail.getBlock());
			addrStrb.append("栋");
		}
		if (detail.getUnit() != null && !detail.getUnit().equals("0")) {
			addrStrb.append(detail.getUnit());
			addrStrb.append("单元");
		}
		if (detail.getLayer() != null && !detail.getLayer().equals("0")) {
			addrStrb.append(detail.getLayer());
			addrStrb.append("层");
		}
		if (detail.getMph() != null && !detail.getMph().equals("0")) {
			addrStrb.append(detail.getMph());
		}
		houseText.setText(addrStrb.toString());
		mobileText.setText(detail.getCallPhone());

		timeText.setText(AppUtil.formatTimestamp(st0Time, 2));
		// 物业业务单细节
		if (orderType != null
				&& (orderType.equals("done") || orderType.equals("new")
						|| orderType.equals("all") || orderType
							.equals("processing"))) {
			// Only the "p" interface takes the description from getRepairDetail, and only when
			// orderType is done, new, all or processing. Every other combination, including a null
			// orderType, uses getDetail.
			if (ownerPublic != null && ownerPublic.equals("p")) {
				describeText.setText(detail.getRepairDetail());
			} else {
				describeText.setText(detail.getDetail());
			}
		} else {
			describeText.setText(detail.getDetail());
		}

		// 派单，完成，回复
		String st2Time = detail.getSt2Time();
		// Dispatch and completion times use "0" to mean "not yet", while the reply time is
		// compared against the string "null". When the marker is found, the view is left
		// untouched.
		if (st2Time != null && !st2Time.equals("0")) {
			dispatchTimeText.setText(AppUtil.formatTimestamp(st2Time, 2));
		}
		String st3Time = detail.getSt3Time();
		if (st3Time != null && !st3Time.equals("0")) {
			doneTimeText.setText(AppUtil.formatTimestamp(st3Time, 2));
		}
		String replyTime = detail.getCallbackTime();
		if (replyTime != null && !replyTime.equals("null")) {
			replyTimeText.setText(AppUtil.formatTimestamp(replyTime, 2));
		}

		String type = detail.getClassesStr();
		typeText.setText(type);
		// 有图片时显示图片区域并异步加载图片
		String picUrl = detail.getPic();
		// The picture section and its divider are shown only for a non-empty URL. loadBitmap is
		// handed imageCallback, so the bitmap reaches the screen through that callback rather than
		// being set on picView here.
		if (picUrl != null && !picUrl.equals("")) {
			picLayout.setVisibility(View.VISIBLE);
			picDivider.setVisibility(View.VISIBLE);
			imageLoader.loadBitmap(picUrl, imageCallback);
		} else {
			picLayout.setVisibility(View.GONE);
			picDivider.setVisibility(View.GONE);
		}

		videoUrl = detail.getVdo();
		// The video row and its divider follow the same non-empty test as the picture, using the
		// URL that playVideo will later read.
		if (videoUrl != null && !videoUrl.equals("")) {
			videoLayout.setVisibility(View.VISIBLE);
			videoDivider.setVisibility(View.VISIBLE);
		} else {
			videoLayout.setVisibility(View.GONE);
			videoDivider.setVisibility(View.GONE);
		}

		// 管家
		List<PhoneInfo> admins = detail.getAdmins();
		// Names come from each PhoneInfo's address value, each followed by two spaces; phones are
		// separated by line breaks, with none after the last. Two admins A and B with phones "1"
		// and "2" give "A  B  " and "1", a line break, "2". A null list leaves both views
		// unchanged, and an empty list sets them to empty text.
		if (admins != null) {
			StringBuilder nameBuilder = new StringBuilder();
			StringBuilder mobileBuilder = new StringBuilder();
			for (int i = 0; i < admins.size(); i++) {
				nameBuilder.append(admins.get(i).getAddress());
				mobileBuilder.append(admins.get(i).getPhone());
				nameBuilder.append("  ");
				if (i != admins.size() - 1 && admins.size() >= 2) {
					mobileBuilder.append("\n");
				}
			}
			personText.setText(nameBuilder.toString());
			personMobileText.setText(mobileBuilder.toString());
		}
	}

	/**
	 * 载入工单详情。
	 * 
	 * @param ownerPublic
	 *            接口类型
	 */
	private void loadOrderDetail(String ownerPublic) {
		// 获取用户名以及密码，拼接请求参数，发起请求。
		String userName = helper.getUserName();
		String password = helper.getUserPassword();

		Logger2.logVerbose("mStrId:" + orderId);
		// Without a network only a toast appears and no loading indicator starts. Otherwise
		// showLoading runs before the request is executed.
		if (NetworkUtils.isNetworkAvailable(RepairOrdersDetailActivity.this)) {
			AppUtil.showLoading(RepairOrdersDetailActivity.this);
			Map<String, String> map = new HashMap<String, String>();
			// Credentials are URL-encoded, while id and owner_public are sent as they are. At this
			// point id is still the Intent value, because showOrderDetail only overwrites orderId
			// once the response arrives.
			map.put("login_name", AppUtil.urlEncode(userName));
			map.put("login_password", AppUtil.urlEncode(password));
			map.put("id", orderId);
			map.put("owner_public", ownerPublic);
			MapRequestTask getOrdersTask = new MapRequestTask(
					"http://203.0.113.1:7976/index.php/api/manager/get_task_detail",
					map, detailCallback, 42,
					RepairOrdersDetailActivity.this);
			getOrdersTask.execute();
		} else {
			Toast.makeText(RepairOrdersDetailActivity.this,
					R.string.err_connect, Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * 显示接单确认框。
	 * 
	 * @param ownerPublic
	 *            接口类型
	 */

	private void acceptOrder(String ownerPublic) {
		// Only delegates to the dialog; the accept itself is left to the dialog's done listener,
		// which receives ownerPublic.
		showAcceptDialog(ownerPublic);
	}

	/**
	 * 显示弹框对接单处理。
	 * 
	 * @param ownerPublic
	 *            类型
	 */

	private void showAcceptDialog(String ownerPublic) {
		// Builds the confirmation from the dialog_common_exit layout, scaled by ScreenAdapter, and
		// stops touches outside from closing it. The dialog is shown first and its window
		// attributes are applied afterwards (full width, wrap height); the activity window's soft
		// keyboard is hidden before those attributes are set.
		dialog = new InflatedDialog(RepairOrdersDetailActivity.this,
				R.style.customDialog, R.layout.dialog_common_exit);
		View view = dialog.getContentView();
		LinearLayout bgLayout = (LinearLayout) view
				.findViewById(R.id.ll_dialog_common_exit_background);
		ScreenAdapter.scaleViewTree(bgLayout);
		TextView titleText = (TextView) view
				.findViewById(R.id.tv_dialog_common_exit);
		TextView contentText = (TextView) view
				.findViewById(R.id.tv_dialog_common_exit_content);
		Button cancelBtn = (Button) view
				.findViewById(R.id.btn_dialog_common_exit_cancel);
		Button doneBtn = (Button) view
				.findViewById(R.id.btn_dialog_common_exit_done);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		titleText.setText("接单");
		contentText.setText("确认对该单进行接单操作吗？");
		// 设置dialog的宽高
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
		// 软键盘弹出时调整布局
		dialog.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		InputMethodManager inputManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
		inputManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		// 应用窗口属性
		dialog.getWindow().setAttributes(lp);
		// Both listeners receive this activity; the done listener also receives the interface type
		// passed in by onGetTaskClick.
		cancelBtn.setOnClickListener(new RepairOrderDetailDismissListener(this));
		doneBtn.setOnClickListener(new RepairOrderTakeTaskListener(this,
				ownerPublic));

	}

	Runnable closeRunnable = new RepairOrderDetailFinisher(this);

	// 完成的回调处理方法
	ResultCallback finishCallback = new RepairOrderFinishCallback(this);

	/**
	 * 显示完工确认框。
	 * 
	 * @param ownerPublic
	 *            区分类型
	 */
	private void finishOrder(String ownerPublic) {

		// Only delegates, just as acceptOrder does for the accept path.
		showFinishDialog(ownerPublic);

	}

	/**
	 * 完工操作弹框
	 * 
	 * @param ownerPublic
	 *            接口类型
	 */
	private void showFinishDialog(String ownerPublic) {
		// Uses the same layout and window setup as the accept dialog, with the completion title
		// and message; only the listener classes differ.
		dialog = new InflatedDialog(RepairOrdersDetailActivity.this,
				R.style.customDialog, R.layout.dialog_common_exit);
		View view = dialog.getContentView();
		LinearLayout bgLayout = (LinearLayout) view
				.findViewById(R.id.ll_dialog_common_exit_background);
		ScreenAdapter.scaleViewTree(bgLayout);
		TextView titleText = (TextView) view
				.findViewById(R.id.tv_dialog_common_exit);
		TextView contentText = (TextView) view
				.findViewById(R.id.tv_dialog_common_exit_content);
		Button cancelBtn = (Button) view
				.findViewById(R.id.btn_dialog_common_exit_cancel);
		Button doneBtn = (Button) view
				.findViewById(R.id.btn_dialog_common_exit_done);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		titleText.setText("完工");
		contentText.setText("确认对该单进行完工操作吗？");
		// 设置dialog的宽高
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
		// 软键盘弹出时调整布局
		dialog.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		InputMethodManager inputManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
		inputManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		// 应用窗口属性
		dialog.getWindow().setAttributes(lp);
		cancelBtn.setOnClickListener(new RepairOrderDetailCloseListener(this));
		doneBtn.setOnClickListener(new RepairOrderEndTaskListener(this,
				ownerPublic));
	}

	/**
	 * 提交，接单，完工等状态处理。
	 */
	private void onGetTaskClick() {
		// Only "new" opens the accept dialog; any other value opens the finish dialog. Since
		// initViews shows this button only for "new" and "processing", the else branch in practice
		// serves processing orders.
		if (orderType != null
				&& orderType
						.equals("new")) {
			acceptOrder(ownerPublic);
		} else {
			finishOrder(ownerPublic);
		}
	}

	/**
	 * 后退处理
	 */
	private void goBack() {
		finish();
	}

	/**
	 * 登出弹窗
	 */
	private void showLogoutDialog() {
		// Reuses the shared dialog field, so opening logout after an accept or finish dialog
		// replaces that reference.
		dialog = new InflatedDialog(RepairOrdersDetailActivity.this,
				R.style.customDialog, R.layout.dialog_common_exit);
		View view = dialog.getContentView();
		LinearLayout bgLayout = (LinearLayout) view
				.findViewById(R.id.ll_dialog_common_exit_background);
		ScreenAdapter.scaleViewTree(bgLayout);
		TextView titleText = (TextView) view
				.findViewById(R.id.tv_dialog_common_exit);
		TextView contentText = (TextView) view
				.findViewById(R.id.tv_dialog_common_exit_content);
		Button cancelBtn = (Button) view
				.findViewById(R.id.btn_dialog_common_exit_cancel);
		Button doneBtn = (Button) view
				.findViewById(R.id.btn_dialog_common_exit_done);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		titleText.setText("退出登录");
		contentText.setText("是否确定退出登录？");
		// 设置dialog的宽高
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
		// 软键盘弹出时调整布局
		dialog.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		InputMethodManager inputManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
		inputManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		// 应用窗口属性
		dialog.getWindow().setAttributes(lp);
		cancelBtn.setOnClickListener(new RepairOrderDismissListener(this));
		doneBtn.setOnClickListener(new RepairOrderLogoutListener(this));
	}

	/**
	 * 播放视频
	 */
	private void playVideo() {
		// Sends the stored URL to whichever installed app handles ACTION_VIEW for video/mp4.
		Uri uri = Uri.parse(videoUrl);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(uri, "video/mp4");
		startActivity(intent);
	}

	/**
	 * 初始化界面和数据
	 */
	@Override
	protected void initViews() {
		// Scales the root layout and binds every view before reading the Intent; titleBack and
		// titleLogin are inherited fields that are used after showTitleWithLogin.
		ScreenAdapter
				.scaleViewTree((RelativeLayout) findViewById(R.id.rl_repair_orders_detail_background));
		showTitleWithLogin(R.string.repair_orders_detail_001);
		picLayout = (RelativeLayout) findViewById(R.id.rl_repair_orders_detail_pic);
		videoLayout = (RelativeLayout) findViewById(R.id.rl_repair_orders_detail_vdo);
		picDivider = findViewById(R.id.view_repair_orders_detail_pic_diver);
		videoDivider = findViewById(R.id.view_repair_orders_detail_vdo_diver);
		// 回复
		replyLayout = (RelativeLayout) findViewById(R.id.rl_repair_orders_detail_reply);
		nameText = (TextView) findViewById(R.id.tv_repair_orders_detail_name);
		dispatchText = (TextView) findViewById(R.id.tv_repair_orders_detail_dispatch);
		houseText = (TextView) findViewById(R.id.tv_repair_orders_detail_house_resource);
		mobileText = (TextView) findViewById(R.id.tv_repair_orders_detail_mobile);
		timeText = (TextView) findViewById(R.id.tv_repair_orders_detail_time);
		typeText = (TextView) findViewById(R.id.tv_repair_orders_detail_type);
		describeText = (TextView) findViewById(R.id.tv_repair_orders_detail_describle);
		personText = (TextView) findViewById(R.id.tv_repair_orders_detail_person);
		personMobileText = (TextView) findViewById(R.id.tv_repair_orders_detail_person_mobile);
		dispatchTimeText = (TextView) findViewById(R.id.tv_repair_orders_detail_dispatch_time);
		doneTimeText = (TextView) findViewById(R.id.tv_repair_orders_detail_done_time);
		replyTimeText = (TextView) findViewById(R.id.tv_repair_orders_detail_reply_time);
		getTaskText = (TextView) findViewById(R.id.tv_repair_orders_detail_get_task);
		picView = (ImageView) findViewById(R.id.iv_repair_orders_detail_pic);
		videoPlayView = (ImageView) findViewById(R.id.iv_repair_orders_detail_vdo_play);
		videoPlayView.setOnClickListener(this);
		getTaskText.setOnClickListener(this);

		// Title标题处理
		titleBack.setOnClickListener(this);
		titleLogin.setOnClickListener(this);

		// 从上个页面传递把标签，获取到 id
		Intent intent = getIntent();
		// 工单 id
		orderId = intent.getStringExtra("id");
		// 获取当前园区名字
		estateName = intent.getStringExtra("repairOrdersEstateName");
		// 接口类型
		ownerPublic = intent.getStringExtra("repairOrdersOwnerPublic");
		// The action button depends on orderType: "new" shows 接单, "processing" shows 完工, and
		// anything else, including null, hides it.
		orderType = intent.getStringExtra("repairOrdersType");
		// 根据状态对应view
		if (orderType != null && orderType.equals("new")) {// 待处理
			getTaskText.setVisibility(View.VISIBLE);
			getTaskText.setText("接单");
		} else if (orderType != null && orderType.equals("processing")) {
			getTaskText.setVisibility(View.VISIBLE);
			getTaskText.setText("完工");
		} else {
			getTaskText.setVisibility(View.GONE);
		}
		// 区分是否是物维修
		if (ownerPublic != null && ownerPublic.equals("p")) {
			// The reply row is hidden for the "p" interface and shown for every other value, null
			// included.
			replyLayout.setVisibility(View.GONE);
		} else {
			replyLayout.setVisibility(View.VISIBLE);
		}

		// 请求工单详情
		loadOrderDetail(ownerPublic);
	}

	/**
	 * 点击处理 视频播放，返回按钮，登出按钮，接单和完工按钮
	 */
	@Override
	public void onClick(View v) {
		// Dispatches by view id; the back and logout ids belong to the inherited title bar.
		switch (v.getId()) {

		case R.id.iv_repair_orders_detail_vdo_play:
			// 视频播放
			playVideo();
			break;
		case R.id.tv_repair_orders_detail_get_task:
			onGetTaskClick();
			break;

		case R.id.rl_common_title_back:
			goBack();
			break;
		case R.id.rl_common_title_login_off:
			showLogoutDialog();
			break;
		}
	}

	/**
	 * 生命周期开始
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Sets the content view and then creates imageLoader, which showOrderDetail needs to be
		// non-null whenever a picture URL arrives.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_repair_orders_detail);
		imageLoader = new ImageLoader();
	}
}
