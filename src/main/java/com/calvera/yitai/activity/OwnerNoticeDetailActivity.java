/*
 * Shows a single owner notice. initViews reads the notice id from the launching intent and
 * requests that notice's details using the stored credentials. When the response arrives,
 * showDetail fills in the title, the formatted creation time and the HTML body. The title bar's
 * back button finishes the screen, and its log-off button opens a confirm dialog.
 */
package com.calvera.yitai.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.calvera.yitai.net.JsonRequestTask;
import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.response2.NoticeDetail;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.view.InflatedDialog;
import com.calvera.yitaiowner.R;

public class OwnerNoticeDetailActivity extends BaseActivity implements View.OnClickListener {
	/* 标题 */
	private TextView titleView;
	/* 发送时间 */
	private TextView timeView;
	/* 通告内容 */
	private TextView contentView;
	/* 退出弹窗 */
	InflatedDialog dialog;

	/* 查询业主通告详情的回调 */
	private LoadCallback requestListener = new OwnerNoticeDetailCallback(this);

	/* 建立查询业主通告详情请求 */
	private String buildDetailUrl(String loginName, String loginPassword, String id) {
		// The path is the login name and password, each passed through AppUtil.urlEncode, followed
		// by /id/ and the id as given. A null id is appended by StringBuffer as the text null.
		StringBuffer buf = new StringBuffer().append("http://203.0.113.10:7976/index.php/api/owner/get_note");
		buf.append("/login_name/").append(AppUtil.urlEncode(loginName)).append("/login_password/").append(AppUtil.urlEncode(loginPassword));
		buf.append("/id/").append(id);
		String url = buf.toString();
		return url;
	}

	/* 显示通告详情的界面 */
	void showDetail(NoticeDetail data) {
		// 显示界面
		String title = data.getTitle();
		String time = AppUtil.formatTimestamp(data.getCtime(), 2);
		// The body is parsed as HTML. The image getter built with this activity supplies drawables
		// for img tags. No tag handler is given, so tags that Html does not know are ignored.
		Spanned content = Html.fromHtml(data.getContent(), new OwnerNoticeDetailImageGetter(this), null);
		// All three texts are set together, after the title, time and body have been prepared from
		// the response.
		titleView.setText(title);
		timeView.setText(time);
		contentView.setText(content);
	}

	/* 加载业主通告详情 */
	private void loadDetail(String id) {
		String loginName = helper.getUserName();
		String loginPassword = helper.getUserPassword();
		// With no network, a long toast appears, no request is made and the views keep their
		// layout text.
		if (NetworkUtils.isNetworkAvailable(this)) {
			AppUtil.showLoading(this);
			new JsonRequestTask(buildDetailUrl(loginName, loginPassword, id),
					85, requestListener, this).execute();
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
		// The dialog is shown before its texts and size are set. The width and height changes on p
		// only apply once setAttributes runs.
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
		InputMethodManager m = (InputMethodManager) OwnerNoticeDetailActivity.this
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Hides the keyboard using the activity's window token, not the dialog's.
		m.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		dialog.getWindow().setAttributes(p); // 设置生效
		cancelBtn.setOnClickListener(new OwnerNoticeDetailDismissListener(this));
		logoutBtn.setOnClickListener(new OwnerNoticeDetailLogoutListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Unlike the list screen, onCreate starts no request. Loading begins at the end of
		// initViews, after the three text views that showDetail writes to have been bound.
		setContentView(R.layout.activity_owner_notice_detail);
	}

	@Override
	protected void initViews() {
		// 背景
		RelativeLayout root = (RelativeLayout) findViewById(R.id.rl_owner_notice_detail_background);
		ScreenAdapter.scaleViewTree(root);
		// 标题
		showTitleWithLogin(R.string.owner_notice_detail_001);
		// 控件
		titleView = (TextView) this.findViewById(R.id.tv_owner_notice_detail_title);
		timeView = (TextView) this.findViewById(R.id.tv_owner_notice_detail_time);
		contentView = (TextView) this.findViewById(R.id.tv_owner_notice_detail_content);
		// 事件
		titleBack.setOnClickListener(this);
		titleLogin.setOnClickListener(this);
		// 加载通告详情
		Intent intent = getIntent();
		// The id extra comes from the screen that started this one and goes straight into the
		// request URL.
		String id = intent.getStringExtra("id");
		loadDetail(id);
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
