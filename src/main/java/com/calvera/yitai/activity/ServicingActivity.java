/*
 * Shows a page whose title bar has a back control and a log-out control, and sends taps on both
 * through one click handler. Back finishes the activity. Log-out builds a new confirmation dialog
 * on each tap, stretches it to the screen width and hides any open soft keyboard. The dialog's
 * cancel and confirm buttons go to separate listener classes that are given this activity. The
 * title controls come from the inherited title bar set up by showTitleWithLogin.
 */
package com.calvera.yitai.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvera.yitai.base.BaseActivity;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.view.InflatedDialog;
import com.calvera.yitaiowner.R;

public class ServicingActivity extends BaseActivity implements
		View.OnClickListener {
	/** =============== 属性 =================== */

	// 退出登录提示框
	InflatedDialog exitDialog;

	/** ==============私有的操作方法========================= */
	// 关闭页面
	private void closePage() {
		this.finish();
	}

	// 退出登录提示
	private void showExitDialog() {
		// A fresh dialog is built on every log-out tap, and the reference in exitDialog is
		// replaced each time.
		exitDialog = new InflatedDialog(this, R.style.customDialog,
				R.layout.dialog_common_exit);
		View exitDialogView = exitDialog.getContentView();
		LinearLayout background = (LinearLayout) exitDialogView
				.findViewById(R.id.ll_dialog_common_exit_background);
		// 缩放背景控件边距
		ScreenAdapter.scaleViewTree(background);
		final TextView exitTitle = (TextView) exitDialogView
				.findViewById(R.id.tv_dialog_common_exit);
		final TextView exitContent = (TextView) exitDialogView
				.findViewById(R.id.tv_dialog_common_exit_content);
		Button exitCancel = (Button) exitDialogView
				.findViewById(R.id.btn_dialog_common_exit_cancel);
		Button exitDone = (Button) exitDialogView
				.findViewById(R.id.btn_dialog_common_exit_done);
		// 设置点击空白处无响应
		exitDialog.setCanceledOnTouchOutside(false);

		// The dialog is shown before its texts and size are set; the width and height edits below
		// only reach the window once setAttributes is called.
		exitDialog.show();
		// 设置提示标题和内容
		exitTitle.setText("\u9000\u51fa\u767b\u5f55");
		exitContent.setText("\u662f\u5426\u786e\u5b9a\u9000\u51fa\u767b\u5f55\uff1f");
		WindowManager.LayoutParams p = exitDialog.getWindow().getAttributes(); // 获取对话框当前的参数值
		p.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度占满屏幕
		p.height = WindowManager.LayoutParams.WRAP_CONTENT;
		// 键盘出现时调整对话框大小
		exitDialog.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		// Hiding the keyboard with the activity's own window token closes a keyboard left open on
		// the page behind the dialog; HIDE_NOT_ALWAYS leaves it open if it was forced open.
		InputMethodManager imm = (InputMethodManager) this
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// 切换软键盘显示状态
		imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		// Editing p alone does not resize the window; writing it back is what applies full width
		// and content height.
		exitDialog.getWindow().setAttributes(p); // 设置生效

		// 取消
		exitCancel.setOnClickListener(new ServicingCancelClickListener(this));
		// 确定
		exitDone.setOnClickListener(new ServicingConfirmClickListener(this));
	}

	/** =======================页面加载及初始化 ================ */

	// 初始化布局和控件
	@Override
	protected void initViews() {
		RelativeLayout background = (RelativeLayout) findViewById(R.id.rl_servicing_background);
		// 缩放背景控件边距
		ScreenAdapter.scaleViewTree(background);
		showTitleWithLogin(R.string.servicing_001);
		titleBack.setOnClickListener(this);
		titleLogin.setOnClickListener(this);
	}

	/** ======================客户事件的处理===================== */

	// 点击事件处理
	@Override
	public void onClick(View v) {
		// Only the back and log-out ids are handled; a tap from any other view registered here
		// falls through and does nothing.
		switch (v.getId()) {
		// 关闭
		case R.id.rl_common_title_back:
			closePage();
			break;
		// 退出
		case R.id.rl_common_title_login_off:
			showExitDialog();
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Until this layout is set, findViewById returns null for the background and title ids
		// used in initViews.
		setContentView(R.layout.activity_servicing);
	}

}
