package com.calvera.yitai;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.calvera.yitai.activity.SplashActivity;
import com.calvera.yitai.prefs.PrefsHelper;
import com.calvera.yitai.prefs.user.UserPrefs;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Runs the app as a user would: from SplashActivity, against the stub server started in-process. */
public final class AppDriver {

	public static final String MANAGER = "zhangsan", OWNER = "owner1", PASSWORD = "123456";

	private static StubServer server;

	/** The server, started once on a free port, with its seed data restored; yitai.server points the app at it. */
	public static StubServer server() throws Exception {
		if (server == null) {
			server = StubServer.start(0);
		}
		server.reset();
		System.setProperty("yitai.server", server.base());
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
		return Robolectric.buildActivity(type, started[0]).setup().get();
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
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		pass(1500);
		return splash;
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

	public static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}
}
