package com.calvera.yitai.messages;

import static com.calvera.yitai.AppDriver.click;
import static com.calvera.yitai.AppDriver.next;
import static com.calvera.yitai.AppDriver.type;
import static com.calvera.yitai.AppDriver.waitFor;

import android.app.Activity;
import android.view.View;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.calvera.yitai.AppDriver;
import com.calvera.yitai.activity.LoginActivity;
import com.calvera.yitai.activity.MainActivity;
import com.calvera.yitaiowner.R;

/** Steps the message jobs share: logging in from SplashActivity and reading list rows. */
final class Manager {

	/** Starts the app, logs in (manager box ticked for managers) and waits for the home screen's profile. */
	static MainActivity login(String name, boolean manager) throws Exception {
		AppDriver.start();
		LoginActivity login = next(LoginActivity.class);
		type(login, R.id.et_login_user_name, name);
		type(login, R.id.et_login_user_password, AppDriver.PASSWORD);
		if (manager) {
			click(login, R.id.ll_login_manager_logon);
		}
		click(login, R.id.btn_login);
		final MainActivity main = next(MainActivity.class);
		final int nameView = manager ? R.id.tv_main_user_name : R.id.tv_owner_main_user_name;
		waitFor(() -> AppDriver.text(main, nameView).length() > 0);
		return main;
	}

	/** Logs in and taps one tile of the home screen; returns the screen it opens. */
	static <T extends Activity> T open(String name, boolean manager, int tile, Class<T> screen) throws Exception {
		click(login(name, manager), tile);
		return next(screen);
	}

	static Adapter items(ListView list) {
		Adapter a = list.getAdapter();
		return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
	}

	static int count(Activity a, int list) {
		return items((ListView) a.findViewById(list)).getCount();
	}

	/** Row i of a list as its adapter binds it. */
	static View row(Activity a, int list, int i) {
		ListView lv = (ListView) a.findViewById(list);
		return items(lv).getView(i, null, lv);
	}

	static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}
}
