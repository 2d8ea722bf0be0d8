/*
 * Shows the details of one fee record. initViews binds the views, reads the record id and a
 * date-range text from the launching intent, shows the date range directly, and requests the rest
 * with the stored credentials. showDetail then fills in the owner, house, charge standard and
 * amounts, plus the first payment-history entry. feeId has to be set before loadDetail runs,
 * because buildDetailUrl reads it from the field. The title bar's back and log-off buttons finish
 * the screen or open a confirm dialog.
 */
package com.calvera.yitai.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.calvera.yitai.model.PhotoInfo;
import com.calvera.yitai.net.JsonRequestTask;
import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.response2.FeeDetail;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.view.InflatedDialog;
import com.calvera.yitai.view.MarqueeTextView;
import com.calvera.yitaiowner.R;

public class OwnerPayFeeDetailActivity extends BaseActivity implements View.OnClickListener {
	/* 业主姓名 */
	private TextView nameView;
	/* 小区名 */
	private TextView estateView;
	/* 楼栋单元房号 */
	private TextView houseResourceView;
	/* 面积 */
	private TextView areaView;
	/* 收费项目 */
	private TextView projectView;
	/* 单价标准 */
	private TextView standardView;
	/* 本次应缴 */
	private TextView shouldPayView;
	/* 缴费月份 */
	private TextView monthView;
	/* 本次实缴 */
	private TextView actualPayView;
	/* 总欠费 */
	private TextView owedView;
	/* 已缴日期 */
	private TextView timeView;
	/* 缴费金额 */
	private TextView moneyNumView;
	/* 经手人 */
	private TextView personView;
	/* 备注 */
	private TextView remarkView;
	/* 缴费起止日期 */
	private MarqueeTextView dateRangeView;
	/* 费用id */
	private String feeId;
	/* 缴费起止日期 */
	private String dateRange;
	/* 退出弹窗 */
	InflatedDialog dialog;

	/* 请求业主缴费详情的回调 */
	private LoadCallback requestListener = new OwnerPayFeeDetailCallback(this);
	
	/* 查询业主缴费详情的请求地址 */
	private String buildDetailUrl(String loginName, String loginPassword) {
		// The credentials are passed through AppUtil.urlEncode; the id segment appends the feeId
		// field as stored, and a null value becomes the text null.
		StringBuffer buf = new StringBuffer().append("http://203.0.113.10:7976/index.php/api/owner/fee_history");
		buf.append("/login_name/").append(AppUtil.urlEncode(loginName)).append("/login_password/").append(AppUtil.urlEncode(loginPassword));
		buf.append("/id/").append(feeId);
		String url = buf.toString();
		return url;
	}

	/* 显示详情 */
	void showDetail(FeeDetail data) {
		// 姓名
		nameView.setText(data.getRealName());
		// 小区名
		estateView.setText(data.getEstateName());
		// 地址
		String block = data.getBlock();
		// Block, unit and house number are joined with Chinese suffixes. For example, block 3,
		// unit 2 and house 501 give 3栋2单元501室. A null part appears as the text null.
		String unit = data.getUnit();
		String houseNo = data.getHouseNo();
		houseResourceView.setText(block + "栋" + unit + "单元" + houseNo + "室");
		// 面积
		areaView.setText(data.getHouseSize() + "平方米");
		// 收费项目
		projectView.setText(data.getClsName());
		// 标准
		String clsFee = AppUtil.toScaledDecimal(data.getClsFee()).toString();
		// The standard is the scaled decimal of getClsFee followed directly by the server's unit
		// text, with no separator between them.
		standardView.setText(clsFee + data.getClsUnit());
		// 本次应缴
		String shouldPay = AppUtil.toScaledDecimal(data.getHowMuch()).toString();
		shouldPayView.setText(shouldPay + "元");
		// 月
		monthView.setText(data.getWyfCount() + "个月");
		// 本次实缴
		String actualPay = AppUtil.toScaledDecimal(data.getActual()).toString();
		// getActual is formatted here and again for moneyNumView further down, so both views show
		// the same amount.
		actualPayView.setText(actualPay + "元");
		// 总欠费
		owedView.setText(data.getQianFei() + "元");
		// 已缴日期
		if (data.getFeeHistory() != null && !data.getFeeHistory().isEmpty()) {
			timeView.setText(((PhotoInfo) data.getFeeHistory().get(0)).getUrl());
			// 经手人
			personView.setText(((PhotoInfo) data.getFeeHistory().get(0)).getThumbnail());
			// 备注
			String remark = ((PhotoInfo) data.getFeeHistory().get(0)).getCaption();
			// A remark that is null, or is the literal string null, is not shown; the view keeps
			// its previous text.
			if (remark != null && !remark.equals("null")) {
				remarkView.setText(remark);
			}
		}
		// 缴费金额
		String actual = AppUtil.toScaledDecimal(data.getActual()).toString();
		// The amount shown here comes from getActual, the same value as the actual-pay view, not
		// from the history entry.
		moneyNumView.setText(actual + "元");
	}

	/* 加载缴费详情 */
	private void loadDetail() {
		String loginName = helper.getUserName();
		String loginPassword = helper.getUserPassword();
		// With no network, a long toast appears, no request is made and only the date range from
		// the intent is shown.
		if (NetworkUtils.isNetworkAvailable(this)) {
			AppUtil.showLoading(this);
			new JsonRequestTask(buildDetailUrl(loginName, loginPassword), 67,
					requestListener, this).execute();
		} else {
			Toast.makeText(this, R.string.err_connect, Toast.LENGTH_LONG).show();
		}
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
		InputMethodManager m = (InputMethodManager) OwnerPayFeeDetailActivity.this
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Hides the keyboard using the activity's window token, not the dialog's.
		m.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		dialog.getWindow().setAttributes(p); // 设置生效
		cancelBtn.setOnClickListener(new OwnerPayFeeDetailDismissListener(this));
		logoutBtn.setOnClickListener(new OwnerPayFeeDetailLogoutListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// No request is made here. Loading waits for initViews, which binds the fifteen views that
		// showDetail and the date-range text write to.
		setContentView(R.layout.activity_owner_pay_fee_detail);
	}

	@Override
	protected void initViews() {
		// 背景
		RelativeLayout root = (RelativeLayout) this.findViewById(R.id.rl_owner_pay_fee_detail_background);
		ScreenAdapter.scaleViewTree(root);
		// 标题
		showTitleWithLogin(R.string.owner_pay_fee_detail_001);
		// 控件绑定
		nameView = (TextView) this.findViewById(R.id.tv_owner_pay_fee_name);
		estateView = (TextView) this.findViewById(R.id.tv_owner_pay_fee_estate);
		houseResourceView = (TextView) this.findViewById(R.id.tv_owner_pay_fee_house_resource);
		areaView = (TextView) this.findViewById(R.id.tv_owner_pay_fee_area);
		projectView = (TextView) this.findViewById(R.id.tv_owner_pay_fee_project);
		standardView = (TextView) this.findViewById(R.id.tv_owner_pay_fee_standard);
		shouldPayView = (TextView) this.findViewById(R.id.tv_owner_pay_fee_money_should);
		monthView = (TextView) this.findViewById(R.id.tv_owner_pay_fee_month);
		actualPayView = (TextView) this.findViewById(R.id.tv_owner_pay_fee_money_actually);
		owedView = (TextView) this.findViewById(R.id.tv_owner_pay_fee_money_owed);
		timeView = (TextView) this.findViewById(R.id.tv_owner_pay_fee_time);
		moneyNumView = (TextView) this.findViewById(R.id.tv_owner_pay_fee_mmoney_num);
		personView = (TextView) this.findViewById(R.id.tv_owner_pay_fee_person);
		remarkView = (TextView) this.findViewById(R.id.tv_owner_pay_fee_remark);
		dateRangeView = (MarqueeTextView) this.findViewById(R.id.tv_owner_pay_fee_end_date);
		// 事件
		titleBack.setOnClickListener(this);
		titleLogin.setOnClickListener(this);
		// 传递参数
		Intent intent = getIntent();
		// feeId must be assigned before loadDetail below, because buildDetailUrl reads the field
		// instead of taking it as a parameter.
		feeId = intent.getStringExtra("id");
		dateRange = intent.getStringExtra("startToEndDate");
		// The date range is not part of the server response. It is shown exactly as the launching
		// screen passed it, and a missing extra leaves the view empty.
		dateRangeView.setText(dateRange);
		// 加载详情
		loadDetail();
	}

	@Override
	public void onClick(View v) {
		// Only the back and log-off views are routed here; other ids fall through to default and
		// are ignored.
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
