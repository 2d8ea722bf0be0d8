package com.calvera.yitai.manager;

import static com.calvera.yitai.AppDriver.click;
import static com.calvera.yitai.AppDriver.next;
import static com.calvera.yitai.AppDriver.type;
import static com.calvera.yitai.AppDriver.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.calvera.yitai.AppDriver;
import com.calvera.yitai.activity.LoginActivity;
import com.calvera.yitai.activity.MainActivity;
import com.calvera.yitai.prefs.user.UserPrefs;
import com.calvera.yitaiowner.R;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Steps the manager jobs share: logging in from SplashActivity as the seeded manager, tiles, lists, dialogs. */
final class Manager {

	static StubServer server;

	/** Starts the app, logs in as the seeded manager and waits for the home screen's profile. */
	static MainActivity login() throws Exception {
		server = AppDriver.server();
		// the stored login lives in static state (UserPrefs' instance) that outlives one test: log the last one out
		UserPrefs.getInstance(RuntimeEnvironment.getApplication()).isValidId(null);
		AppDriver.start();
		LoginActivity login = next(LoginActivity.class);
		type(login, R.id.et_login_user_name, AppDriver.MANAGER);
		type(login, R.id.et_login_user_password, AppDriver.PASSWORD);
		if (!((android.widget.CheckBox) login.findViewById(R.id.cb_login_admin_logon)).isChecked()) {
			click(login, R.id.ll_login_manager_logon);
		}
		click(login, R.id.btn_login);
		final MainActivity main = next(MainActivity.class);
		waitFor(() -> {
			try {
				java.lang.reflect.Field f = MainActivity.class.getDeclaredField("realName");
				f.setAccessible(true);
				return f.get(main) != null;
			} catch (ReflectiveOperationException e) {
				throw new AssertionError(e);
			}
		});
		return main;
	}

	/** Logs in and taps a home screen tile. */
	static <T extends Activity> T open(int tile, Class<T> screen) throws Exception {
		click(login(), tile);
		return next(screen);
	}

	static JSONObject row(String table, String id) throws Exception {
		return server.find(table, "id", id);
	}

	static Dialog dialog() {
		return ShadowDialog.getLatestDialog();
	}

	/** Waits for a showing dialog that holds the view, and returns it. */
	static Dialog dialogWith(final int id) {
		waitFor(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(id) != null);
		return dialog();
	}

	static void dialogClick(int id) {
		dialogWith(id).findViewById(id).performClick();
	}

	static void dialogType(int id, String text) {
		((TextView) dialogWith(id).findViewById(id)).setText(text);
	}

	static Adapter items(ListView list) {
		Adapter a = list.getAdapter();
		return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
	}

	static int count(Activity a, int list) {
		Adapter items = items((ListView) a.findViewById(list));
		return items == null ? 0 : items.getCount();
	}

	/** Waits until the list shows n rows. */
	static void rows(final Activity a, final int list, final int n) {
		waitFor(() -> count(a, list) == n);
	}

	/** Row i of a list as the adapter binds it. */
	static View row(Activity a, int list, int i) {
		ListView lv = (ListView) a.findViewById(list);
		return items(lv).getView(i, null, lv);
	}

	static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}
}
