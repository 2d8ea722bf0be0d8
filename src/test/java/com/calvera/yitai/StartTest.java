/*
 * Drives the launch paths from SplashActivity. A first install shows the guide, whose last page
 * leads to login. With a network and no stored user the app goes to login, while offline it goes
 * to the home screen after a delay. The login screen refuses an empty name or password with a
 * toast.
 */
package com.calvera.yitai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.calvera.yitai.activity.GuideActivity;
import com.calvera.yitai.activity.LoginActivity;
import com.calvera.yitai.activity.MainActivity;
import com.calvera.yitai.activity.SplashActivity;
import com.calvera.yitai.prefs.PrefsHelper;
import com.calvera.yitaiowner.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The start: SplashActivity to the guide, the login screen or the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/** PrefsHelper keeps its preferences in a static field: drop a user that an earlier test stored there. */
	@Before
	public void noStoredUser() {
		PrefsHelper.clearAll(app);
	}

	@Test
	public void firstInstallShowsGuideWhoseLastPageOpensLogin() {
		// The activity is built directly rather than through AppDriver.start, so the first install
		// is not marked done and the guide follows.
		Robolectric.buildActivity(SplashActivity.class).setup();
		AppDriver.pass(1500);
		GuideActivity guide = AppDriver.next(GuideActivity.class);
		ViewPager pager = (ViewPager) guide.findViewById(R.id.vp_guide);
		// Jumps to the fourth page without the scroll animation; the short pass lets the pager lay
		// it out.
		pager.setCurrentItem(3, false);
		AppDriver.pass(100);
		View start = null;
		// The pager holds only the pages it has laid out as children, so each child with a visible
		// start button is counted, and at most one may have it.
		for (int i = 0; i < pager.getChildCount(); i++) {
			View button = pager.getChildAt(i).findViewById(R.id.img_start);
			if (button.getVisibility() == View.VISIBLE) {
				assertNull("only the last page shows the start button", start);
				start = button;
			}
		}
		assertNotNull(start);
		start.performClick();
		AppDriver.next(LoginActivity.class);
	}

	@Test
	public void withNetworkAndNoUserLogin() {
		AppDriver.start();
		AppDriver.next(LoginActivity.class);
	}

	@Test
	public void withoutNetworkMainAfterDelay() {
		AppDriver.offline();
		AppDriver.start();
		// AppDriver.start has already let 1500 ms pass with nothing started. peek leaves the queue
		// intact for next, which waits up to 10 s.
		assertNull(shadowOf(app).peekNextStartedActivity());
		AppDriver.next(MainActivity.class);
	}

	@Test
	public void loginRefusesEmptyNameOrPassword() {
		AppDriver.start();
		LoginActivity login = AppDriver.next(LoginActivity.class);
		String[][] inputs = { { "", AppDriver.PASSWORD }, { AppDriver.OWNER, "" } };
		for (String[] in : inputs) {
			// Reset so that each input is checked against its own toast.
			ShadowToast.reset();
			AppDriver.type(login, R.id.et_login_user_name, in[0]);
			AppDriver.type(login, R.id.et_login_user_password, in[1]);
			AppDriver.click(login, R.id.btn_login);
			assertEquals("用户名或密码不能为空", AppDriver.toast());
		}
		// After half a second, neither refused tap has started a screen.
		AppDriver.pass(500);
		assertNull(shadowOf(app).peekNextStartedActivity());
	}
}
