package com.calvera.yitai.entry;

import static com.calvera.yitai.AppDriver.click;
import static com.calvera.yitai.AppDriver.count;
import static com.calvera.yitai.AppDriver.fill;
import static com.calvera.yitai.AppDriver.login;
import static com.calvera.yitai.AppDriver.next;
import static com.calvera.yitai.AppDriver.text;
import static com.calvera.yitai.AppDriver.toast;
import static com.calvera.yitai.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.calvera.yitai.AppDriver;
import com.calvera.yitai.activity.LoginActivity;
import com.calvera.yitai.activity.MainActivity;
import com.calvera.yitai.activity.OwnerPropertyActivity;
import com.calvera.yitai.activity.OwnerPropertyAdsActivity;
import com.calvera.yitaiowner.R;
import com.umeng.message.PushAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Logging in and the home card, the role and the remembered password across a restart. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

	/** The manager box checked; the manager panel with the name, department and avatar the server holds. */
	@Test
	public void managerLogsInAndSeesHisCard() throws Exception {
		MainActivity main = login(AppDriver.MANAGER, true);
		assertEquals(View.VISIBLE, main.findViewById(R.id.sv_main_content).getVisibility());
		assertEquals(View.GONE, main.findViewById(R.id.sv_owner_main_content).getVisibility());
		assertEquals("张三", text(main, R.id.tv_main_user_name));
		assertEquals("翠湖花园项目", text(main, R.id.tv_main_user_dept));
		ImageView head = (ImageView) main.findViewById(R.id.ll_main_user_head);
		waitFor(() -> head.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
		// the push tags, one each: role, admin, group and every estate
		waitFor(() -> PushAgent.getInstance(main).getTagManager().a().containsAll(
				java.util.Arrays.asList("manager", "admin_id_1", "group_id_2", "estate_id_1", "estate_id_2")));
	}

	/** The owner panel with the name and the estate of the last house. */
	@Test
	public void ownerLogsInAndSeesHisCard() throws Exception {
		MainActivity main = login(AppDriver.OWNER, false);
		assertEquals(View.VISIBLE, main.findViewById(R.id.sv_owner_main_content).getVisibility());
		assertEquals(View.GONE, main.findViewById(R.id.sv_main_content).getVisibility());
		assertEquals("赵业主", text(main, R.id.tv_owner_main_user_name));
		assertEquals("金桂苑", text(main, R.id.tv_owner_main_user_address));
	}

	/** A wrong password, or an owner with the manager box checked: the app's text for the server's code 1, and no home screen. */
	@Test
	public void wrongPasswordShowsServerCode() throws Exception {
		AppDriver.server();
		AppDriver.start();
		LoginActivity login = next(LoginActivity.class);
		String expected = RuntimeEnvironment.getApplication().getString(R.string.response_message_e1);
		String[][] tries = { { AppDriver.MANAGER, "wrong" }, { AppDriver.OWNER, AppDriver.PASSWORD } };
		for (String[] t : tries) {
			ShadowToast.reset();
			fill(login, t[0], t[1], true);
			waitFor(() -> expected.equals(toast()));
		}
		assertTrue(!login.isFinishing());
	}

	/** A password with a slash, plus, ampersand and space reaches the server whole: in the paths of the login, the home card and the merchants' slides, and in the ads list's form. */
	@Test
	public void passwordWithReservedCharactersReachesTheServerWhole() throws Exception {
		String password = "a/b+c &d";
		AppDriver.server().find("owners", "oname", AppDriver.OWNER).put("password", password);
		AppDriver.logout();
		AppDriver.start();
		fill(next(LoginActivity.class), AppDriver.OWNER, password, false);
		MainActivity main = next(MainActivity.class);
		waitFor(() -> "赵业主".equals(text(main, R.id.tv_owner_main_user_name)));
		click(main, R.id.iv_owner_main_community_ommerce);
		OwnerPropertyActivity home = next(OwnerPropertyActivity.class);
		waitFor(() -> ((RadioGroup) home.findViewById(R.id.rg_owner_property_slide_icon)).getChildCount() == 2);
		click(home, R.id.ll_owner_property_ads);
		OwnerPropertyAdsActivity ads = next(OwnerPropertyAdsActivity.class);
		waitFor(() -> count(ads, R.id.lv_owner_property_ads_content) == 10);
	}

	/** The role and the remembered password survive a restart: the login screen is filled, the manager panel comes back. */
	@Test
	public void roleAndRememberedPasswordSurviveRestart() throws Exception {
		login(AppDriver.MANAGER, true);
		Steps.noMoreStarted();
		// restart: a stored user goes straight home, with the manager's panel
		AppDriver.start();
		MainActivity main = next(MainActivity.class);
		assertEquals(View.VISIBLE, main.findViewById(R.id.sv_main_content).getVisibility());
		waitFor(() -> text(main, R.id.tv_main_user_name).equals("张三"));
		// the login screen, opened again, fills name, password and the manager box
		LoginActivity login = org.robolectric.Robolectric.buildActivity(LoginActivity.class).setup().get();
		assertEquals(AppDriver.MANAGER, text(login, R.id.et_login_user_name));
		assertEquals(AppDriver.PASSWORD, text(login, R.id.et_login_user_password));
		assertTrue(((CheckBox) login.findViewById(R.id.cb_login_password_remember)).isChecked());
		assertTrue(((CheckBox) login.findViewById(R.id.cb_login_admin_logon)).isChecked());
	}
}
