package com.calvera.yitai.ownerservices;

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

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Steps the owner's jobs share: logging in from SplashActivity, reading lists and dialogs. */
final class Owner {

	/** Starts the app, logs in as the seeded owner and waits for the home screen's profile. */
	static StubServer server;

	static MainActivity login() throws Exception {
		server = AppDriver.server();
		// the stored login lives in static state that outlives one test: log the last test's user out
		UserPrefs.getInstance(RuntimeEnvironment.getApplication()).isValidId(null);
		AppDriver.start();
		LoginActivity login = next(LoginActivity.class);
		type(login, R.id.et_login_user_name, AppDriver.OWNER);
		type(login, R.id.et_login_user_password, AppDriver.PASSWORD);
		click(login, R.id.btn_login);
		final MainActivity main = next(MainActivity.class);
		waitFor(() -> {
			try {
				java.lang.reflect.Field f = MainActivity.class.getDeclaredField("ownerHouses");
				f.setAccessible(true);
				return f.get(main) != null;
			} catch (ReflectiveOperationException e) {
				throw new AssertionError(e);
			}
		});
		return main;
	}

	/** Logs in and taps one tile of the owner's home screen; returns the screen it opens. */
	static <T extends Activity> T open(int tile, Class<T> screen) throws Exception {
		click(login(), tile);
		return next(screen);
	}

	/** The list's own adapter, without the header and footer wrapper. */
	static Adapter items(ListView list) {
		Adapter a = list.getAdapter();
		return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
	}

	static int count(Activity a, int list) {
		return items((ListView) a.findViewById(list)).getCount();
	}

	/** Row i of a list as the adapter binds it. */
	static View row(Activity a, int list, int i) {
		ListView lv = (ListView) a.findViewById(list);
		return items(lv).getView(i, null, lv);
	}

	static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	/** Picks item i of a spinner as a user's tap does. */
	static void select(android.widget.Spinner s, int i) {
		s.setSelection(i);
		if (s.getOnItemSelectedListener() != null) {
			s.getOnItemSelectedListener().onItemSelected(s, null, i, i);
		}
	}

	/** Waits until the last request's loading dialog is gone. */
	static void settle() {
		waitFor(() -> !(dialog() instanceof android.app.ProgressDialog) || !dialog().isShowing());
	}

	static Dialog dialog() {
		return ShadowDialog.getLatestDialog();
	}

	static void dialogType(int id, String s) {
		((TextView) dialog().findViewById(id)).setText(s);
	}

	static void dialogClick(int id) {
		dialog().findViewById(id).performClick();
	}
}
