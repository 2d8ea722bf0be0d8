/*
 * Lets the user switch push reception and the ring and shake options on or off through three rows.
 * Each option is stored through the base-class helper as a non-null marker string when on and as
 * null when off. refreshSwitches copies the stored values into the check boxes when the screen
 * opens. Each toggle flips its box and writes the new value back. Only the accept toggle also
 * enables or disables the push agent.
 */
package com.calvera.yitai.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvera.yitai.base.BaseActivity;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.view.InflatedDialog;
import com.calvera.yitaiowner.R;
import com.umeng.message.PushAgent;

public class PushSettingsActivity extends BaseActivity implements
		View.OnClickListener {
	private RelativeLayout acceptRow;
	private CheckBox acceptCheck;
	private PushAgent pushAgent;
	private RelativeLayout ringRow;
	private CheckBox ringCheck;
	private RelativeLayout shakeRow;
	private CheckBox shakeCheck;

	InflatedDialog exitDialog;

	/**
	 * Any non-null stored value counts as on. The check boxes must already be bound before this
	 * runs.
	 */
	private void refreshSwitches() {
		if (helper.getPushAvailable()== null) {
			acceptCheck.setChecked(false);
		} else {
			acceptCheck.setChecked(true);
		}
		if (helper.getRingAvailable() == null) {
			ringCheck.setChecked(false);
		} else {
			ringCheck.setChecked(true);
		}
		if (helper.getShakeAvailable() == null) {
			shakeCheck.setChecked(false);
		} else {
			shakeCheck.setChecked(true);
		}
	}

	/**
	 * Decides from the check box's current state, not from the stored value. It then flips the
	 * box, stores the new state and switches the push agent: off stores null, on stores
	 * acceptPush.
	 */
	private void toggleAccept() {
		if (acceptCheck.isChecked()) {
			pushAgent.disable();
			helper.setPushAvailable(null);
			acceptCheck.setChecked(false);
		} else {
			pushAgent.enable();
			acceptCheck.setChecked(true);
			helper.setPushAvailable("acceptPush");
		}
	}

	/**
	 * Same flip as toggleAccept without touching the push agent. refreshSwitches only checks the
	 * stored value for null versus non-null.
	 */
	private void toggleRing() {
		if (ringCheck.isChecked()) {
			helper.setRingAvailable(null);
			ringCheck.setChecked(false);
		} else {
			ringCheck.setChecked(true);
			helper.setRingAvailable("ring");
		}
	}

	private void toggleShake() {
		if (shakeCheck.isChecked()) {
			helper.setShakeAvailable(null);
			shakeCheck.setChecked(false);
		} else {
			shakeCheck.setChecked(true);
			helper.setShakeAvailable("shake");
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
		cancelBtn.setOnClickListener(new PushSettingsDismissClickListener(this));
		doneBtn.setOnClickListener(new PushSettingsLogoutClickListener(this));
	}

	/**
	 * Registers only the three row layouts and the toolbar buttons with this activity.
	 */
	@Override
	protected void initViews() {
		RelativeLayout psl = (RelativeLayout) findViewById(R.id.rl_push_settings_background);
		ScreenAdapter.scaleViewTree(psl);
		showTitleWithLogin(R.string.push_settings_001);	
		acceptCheck = (CheckBox) findViewById(R.id.cb_push_settings_accept);
		ringCheck = (CheckBox) findViewById(R.id.cb_push_settings_ring);
		shakeCheck = (CheckBox) findViewById(R.id.cb_push_settings_shake);
		acceptRow = (RelativeLayout) findViewById(R.id.rl_push_settings_accept_bg);
		ringRow = (RelativeLayout) findViewById(R.id.rl_push_settings_ring_bg);
		shakeRow = (RelativeLayout) findViewById(R.id.rl_push_settings_shake_bg);
		acceptRow.setOnClickListener(this);
		ringRow.setOnClickListener(this);
		shakeRow.setOnClickListener(this);
		titleBack.setOnClickListener(this);
		titleLogin.setOnClickListener(this);
	}

	/**
	 * A row id and its check box id share one branch, so either one flips that option exactly
	 * once.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_push_settings_accept_bg:
		case R.id.cb_push_settings_accept:
			toggleAccept();
			break;
		case R.id.rl_push_settings_ring_bg:
		case R.id.cb_push_settings_ring:
			toggleRing();
			break;
		case R.id.rl_push_settings_shake_bg:
		case R.id.cb_push_settings_shake:
			toggleShake();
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
	 * The push agent is fetched here because toggleAccept calls it. The switches are then synced
	 * from the stored values.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_push_settings);
		pushAgent = PushAgent.getInstance(this);
		refreshSwitches();
	}
}
