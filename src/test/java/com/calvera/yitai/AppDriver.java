package com.calvera.yitai;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.Adapter;
import android.widget.CheckBox;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.calvera.yitai.activity.LoginActivity;
import com.calvera.yitai.activity.MainActivity;
import com.calvera.yitai.activity.SplashActivity;
import com.calvera.yitai.prefs.PrefsHelper;
import com.calvera.yitai.prefs.user.UserPrefs;
import com.calvera.yitaiowner.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Runs the app as a user would: from SplashActivity, against the stub server started in-process. */
public final class AppDriver {

	public static final String MANAGER = "zhangsan", OWNER = "owner1", PASSWORD = "123456";

	private static StubServer server;
	private static Application serverApp;
	private static final java.util.List<ActivityController<?>> opened = new java.util.ArrayList<ActivityController<?>>();

	/** The server, started once on a free port; yitai.server points the app at it. The first call in a test (each test has its own application) restores the seed data and destroys the activities of the test before, so their timers stop. */
	public static StubServer server() throws Exception {
		if (serverApp == RuntimeEnvironment.getApplication()) {
			return server;
		}
		for (ActivityController<?> c : opened) {
			try {
				c.pause().stop().destroy();
			} catch (RuntimeException ignored) {
			}
		}
		opened.clear();
		if (server == null) {
			server = StubServer.start(0);
		}
		server.reset();
		System.setProperty("yitai.server", server.base());
		serverApp = RuntimeEnvironment.getApplication();
		return server;
	}

	/** Runs the main looper and waits for background work until the condition holds (10 s at most). */
	public static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting");
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** Lets the main looper's clock run on, for the app's delays and animations. */
	public static void pass(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** The activity that the app started last, created and resumed; fails when none was started within 10 s. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T next(Class<T> type) {
		final Intent[] started = new Intent[1];
		waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
				&& started[0].getComponent().getClassName().equals(type.getName()));
		return track(Robolectric.buildActivity(type, started[0]).setup()).get();
	}

	/** Starts the app from its launcher activity, past the first-run guide, as a new process: the stores' static caches, which outlive a test, are dropped. */
	public static SplashActivity start() {
		for (Class<?> c : new Class<?>[] {PrefsHelper.class, UserPrefs.class}) {
			for (java.lang.reflect.Field f : c.getDeclaredFields()) {
				if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && !f.getType().isPrimitive() && f.getType() != String.class) {
					f.setAccessible(true);
					try {
						f.set(null, null);
					} catch (IllegalAccessException e) {
						throw new AssertionError(e);
					}
				}
			}
		}
		PrefsHelper.markFirstInstallDone(RuntimeEnvironment.getApplication());
		SplashActivity splash = track(Robolectric.buildActivity(SplashActivity.class).setup()).get();
		pass(1500);
		return splash;
	}

	private static <C extends ActivityController<?>> C track(C controller) {
		opened.add(controller);
		return controller;
	}

	/** Logs the stored user out as the app's logout does: the uid goes; the login screen's name and remembered password stay. */
	public static void logout() {
		UserPrefs.getInstance(RuntimeEnvironment.getApplication()).setUid(null);
	}

	/** Fills the login screen as a user does (the manager box, pre-ticked for a stored manager, set to the role; the password remembered) and taps the button. */
	public static void fill(LoginActivity login, String name, String password, boolean manager) {
		type(login, R.id.et_login_user_name, name);
		type(login, R.id.et_login_user_password, password);
		if (manager != ((CheckBox) login.findViewById(R.id.cb_login_admin_logon)).isChecked()) {
			click(login, R.id.ll_login_manager_logon);
		}
		if (!((CheckBox) login.findViewById(R.id.cb_login_password_remember)).isChecked()) {
			click(login, R.id.ll_login_password_remember);
		}
		click(login, R.id.btn_login);
	}

	/** Against the test's server, logs out any stored user, starts the app, logs in through LoginActivity with the seeded password and waits for the home screen's profile. */
	public static MainActivity login(String name, boolean manager) throws Exception {
		server();
		logout();
		start();
		fill(next(LoginActivity.class), name, PASSWORD, manager);
		MainActivity main = next(MainActivity.class);
		int card = manager ? R.id.tv_main_user_name : R.id.tv_owner_main_user_name;
		waitFor(() -> text(main, card).length() > 0);
		return main;
	}

	/** Logs in and taps a tile of the home screen; returns the screen it opens. */
	public static <T extends Activity> T open(String name, boolean manager, int tile, Class<T> screen) throws Exception {
		click(login(name, manager), tile);
		return next(screen);
	}

	/** The list's own adapter, without the header and footer wrapper. */
	public static Adapter items(ListView list) {
		Adapter a = list.getAdapter();
		return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
	}

	/** The rows of a list, 0 before it has an adapter. */
	public static int count(Activity a, int list) {
		Adapter items = items((ListView) a.findViewById(list));
		return items == null ? 0 : items.getCount();
	}

	/** Row i of a list as its adapter binds it. */
	public static View row(Activity a, int list, int i) {
		ListView lv = (ListView) a.findViewById(list);
		return items(lv).getView(i, null, lv);
	}

	/** The laid-out rows of a list that hold the view id, as the user sees and taps them. */
	public static int shown(Activity a, int list, int id) {
		ListView lv = (ListView) a.findViewById(list);
		int n = 0;
		for (int i = 0; i < lv.getChildCount(); i++) {
			n += lv.getChildAt(i).findViewById(id) == null ? 0 : 1;
		}
		return n;
	}

	/** Takes the device off the network as the app's network check sees it. */
	public static void offline() {
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
				ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
	}

	/** The dialog shown last (the app's own dialogs are InflatedDialogs, shown as Dialogs). */
	public static Dialog dialog() {
		return ShadowDialog.getLatestDialog();
	}

	/** Waits for a showing dialog that holds the view, and returns it. */
	public static Dialog dialogWith(int id) {
		waitFor(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(id) != null);
		return dialog();
	}

	/** Taps a view of the dialog, once it shows. */
	public static void dialogClick(int id) {
		dialogWith(id).findViewById(id).performClick();
		pass(10);
	}

	/** The text of a view of the dialog, once it shows. */
	public static String dialogText(int id) {
		return ((TextView) dialogWith(id).findViewById(id)).getText().toString();
	}

	/** Types into a view of the dialog, once it shows. */
	public static void dialogType(int id, String text) {
		((TextView) dialogWith(id).findViewById(id)).setText(text);
	}

	public static void type(Activity a, int id, String text) {
		((TextView) a.findViewById(id)).setText(text);
	}

	public static void click(Activity a, int id) {
		View v = a.findViewById(id);
		v.performClick();
	}

	public static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	public static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	public static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}
}
