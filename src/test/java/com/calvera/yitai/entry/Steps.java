package com.calvera.yitai.entry;

import static com.calvera.yitai.AppDriver.click;
import static com.calvera.yitai.AppDriver.next;
import static com.calvera.yitai.AppDriver.type;
import static com.calvera.yitai.AppDriver.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.calvera.yitai.AppDriver;
import com.calvera.yitai.activity.LoginActivity;
import com.calvera.yitai.activity.MainActivity;
import com.calvera.yitai.prefs.user.UserPrefs;
import com.calvera.yitai.session.Settings;
import com.calvera.yitaiowner.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Steps the account jobs share: a clean start, logging in through LoginActivity, the app's dialogs. */
final class Steps {

	static StubServer server;

	/** The server with its seed, and no user stored by an earlier test (the session store is a static singleton). */
	static StubServer fresh() throws Exception {
		server = AppDriver.server();
		Settings s = store();
		s.isValidId(null);
		s.isSessionValid(null);
		s.isValidEmail(null);
		s.isStatusOk(0);
		s.isFlagSet(0);
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
		return server;
	}

	static Settings store() {
		return UserPrefs.getInstance(RuntimeEnvironment.getApplication());
	}

	/** Fills the login screen as a user does and taps the button. */
	static void fill(LoginActivity login, String name, String password, boolean manager, boolean remember) {
		type(login, R.id.et_login_user_name, name);
		type(login, R.id.et_login_user_password, password);
		if (manager != ((CheckBox) login.findViewById(R.id.cb_login_admin_logon)).isChecked()) {
			click(login, R.id.ll_login_manager_logon);
		}
		if (remember != ((CheckBox) login.findViewById(R.id.cb_login_password_remember)).isChecked()) {
			click(login, R.id.ll_login_password_remember);
		}
		click(login, R.id.btn_login);
	}

	/** From SplashActivity to the home screen of the account, with its card loaded. */
	static MainActivity login(String name, boolean manager) throws Exception {
		fresh();
		AppDriver.start();
		fill(next(LoginActivity.class), name, AppDriver.PASSWORD, manager, true);
		MainActivity main = next(MainActivity.class);
		int card = manager ? R.id.tv_main_user_name : R.id.tv_owner_main_user_name;
		waitFor(() -> AppDriver.text(main, card).length() > 0);
		return main;
	}

	/** The latest dialog's button (the app's own dialogs are InflatedDialogs, shown as Dialogs). */
	static void dialogButton(int id) {
		Dialog d = ShadowDialog.getLatestDialog();
		View b = d.findViewById(id);
		b.performClick();
		AppDriver.pass(10);
	}

	/** The activity started last, without creating it. */
	static Intent started() {
		Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		if (i == null) {
			throw new AssertionError("no activity started");
		}
		return i;
	}

	static void noMoreStarted() {
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
	}

	static boolean finished(Activity a) {
		return a.isFinishing();
	}
}
