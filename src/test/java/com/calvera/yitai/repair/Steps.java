package com.calvera.yitai.repair;

import static com.calvera.yitai.AppDriver.click;
import static com.calvera.yitai.AppDriver.next;
import static com.calvera.yitai.AppDriver.type;
import static com.calvera.yitai.AppDriver.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Adapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.calvera.yitai.AppDriver;
import com.calvera.yitai.activity.LoginActivity;
import com.calvera.yitai.activity.MainActivity;
import com.calvera.yitai.prefs.user.UserPrefs;
import com.calvera.yitaiowner.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Steps the repair jobs share: logging in from SplashActivity, the pickers' dialogs, the lists' rows. */
final class Steps {

	static StubServer server;

	/** Starts the app, logs in (manager box ticked for a manager) and waits for the home screen's profile. */
	static MainActivity login(boolean manager) throws Exception {
		server = AppDriver.server();
		// the stored login lives in static state that outlives one test: log the last test's user out
		UserPrefs.getInstance(RuntimeEnvironment.getApplication()).isValidId(null);
		AppDriver.start();
		LoginActivity login = next(LoginActivity.class);
		type(login, R.id.et_login_user_name, manager ? AppDriver.MANAGER : AppDriver.OWNER);
		type(login, R.id.et_login_user_password, AppDriver.PASSWORD);
		if (((CheckBox) login.findViewById(R.id.cb_login_admin_logon)).isChecked() != manager) {
			click(login, R.id.ll_login_manager_logon);
		}
		click(login, R.id.btn_login);
		final MainActivity main = next(MainActivity.class);
		final String field = manager ? "realName" : "ownerHouses";
		waitFor(() -> {
			try {
				java.lang.reflect.Field f = MainActivity.class.getDeclaredField(field);
				f.setAccessible(true);
				return f.get(main) != null;
			} catch (ReflectiveOperationException e) {
				throw new AssertionError(e);
			}
		});
		return main;
	}

	static <T extends Activity> T open(boolean manager, int tile, Class<T> screen) throws Exception {
		click(login(manager), tile);
		return next(screen);
	}

	static Dialog dialog() {
		return ShadowDialog.getLatestDialog();
	}

	/** Taps a row of a screen and waits for the dialog holding the given view. */
	static Dialog tapForDialog(Activity a, int rowId, final int viewInDialog) {
		click(a, rowId);
		waitFor(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(viewInDialog) != null);
		return dialog();
	}

	/** Taps item i of the single- or multi-choice list of the open dialog, as a user's tap does. */
	static void pick(int list, int... positions) {
		ListView lv = (ListView) dialog().findViewById(list);
		for (int i : positions) {
			lv.performItemClick(items(lv).getView(i, null, lv), i, i);
		}
	}

	/** Ticks child c of group g in the open expandable dialog. */
	static void tick(int g, int c) {
		ExpandableListView elv = (ExpandableListView) dialog().findViewById(R.id.elv_dialog_repair_type);
		View child = elv.getExpandableListAdapter().getChildView(g, c, false, null, elv);
		int flat = elv.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c));
		elv.performItemClick(child, flat, c);
	}

	static void dialogClick(int id) {
		dialog().findViewById(id).performClick();
	}

	/** Confirms the app's "submit?" dialog. */
	static void confirm() {
		waitFor(() -> dialog() != null && dialog().findViewById(R.id.btn_dialog_common_exit_done) != null);
		dialogClick(R.id.btn_dialog_common_exit_done);
	}

	static Adapter items(ListView list) {
		Adapter a = list.getAdapter();
		return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
	}

	static int count(Activity a, int list) {
		Adapter items = items((ListView) a.findViewById(list));
		return items == null ? 0 : items.getCount();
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
