/*
 * Runs account flows end to end against the stub server: logging out from each screen with the
 * title's logout button, quitting with the back key, editing the manager's and the owner's
 * profiles, replacing the avatar, the push switches and the technical support page. Each test logs
 * in through AppDriver.login. It checks the app's screens and stored user, and, through account,
 * the rows the server holds afterwards. Dialogs are answered through their button ids, so each
 * confirm step is tested with its cancel or done choice.
 */
package com.calvera.yitai.entry;

import static com.calvera.yitai.AppDriver.click;
import static com.calvera.yitai.AppDriver.dialog;
import static com.calvera.yitai.AppDriver.dialogClick;
import static com.calvera.yitai.AppDriver.fill;
import static com.calvera.yitai.AppDriver.login;
import static com.calvera.yitai.AppDriver.next;
import static com.calvera.yitai.AppDriver.text;
import static com.calvera.yitai.AppDriver.toast;
import static com.calvera.yitai.AppDriver.type;
import static com.calvera.yitai.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.calvera.yitai.AppDriver;
import com.calvera.yitai.activity.LoginActivity;
import com.calvera.yitai.activity.MainActivity;
import com.calvera.yitai.activity.PersonalDataActivity;
import com.calvera.yitai.activity.PushSettingsActivity;
import com.calvera.yitai.activity.TechnicalSupportActivity;
import com.calvera.yitaiowner.R;
import com.umeng.message.PushAgent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.security.Permission;

/** Logging out, quitting, the profile, the avatar, push settings, technical support. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

	/**
	 * Opens a side-menu item through HomeTest.menu without naming a screen, then waits for the
	 * screen this caller expects.
	 */
	static <T extends Activity> T menu(MainActivity m, int item, Class<T> screen) {
		HomeTest.menu(m, item, null);
		return next(screen);
	}

	/**
	 * Reads the stub server's current row of a table by one column's value, so tests check what
	 * was actually saved.
	 */
	static JSONObject account(String table, String key, String value) throws Exception {
		return AppDriver.server().find(table, key, value);
	}

	/** From each screen that offers it; the next login screen still holds name and remembered password. */
	@Test
	public void logoutFromEveryScreen() throws Exception {
		// Screen 0 is the home screen itself; screens 1 to 3 are reached through menu items 2, 3
		// and 5, and the null class entry goes unused.
		for (int screen = 0; screen < 4; screen++) {
			// Each round logs in afresh; within one test, server() returns the same server without
			// resetting it.
			MainActivity m = login(AppDriver.OWNER, false);
			Activity a = screen == 0 ? m : menu(m, new int[] { 0, 2, 3, 5 }[screen],
					new Class[] { null, PersonalDataActivity.class, PushSettingsActivity.class, TechnicalSupportActivity.class }[screen]);
			click(a, R.id.rl_common_title_login_off);
			// Cancel comes first: the screen stays open and the uid is still stored.
			dialogClick(R.id.btn_dialog_common_exit_cancel);
			assertFalse(a.isFinishing());
			assertTrue(Steps.store().getUid() != null);
			click(a, R.id.rl_common_title_login_off);
			// Done clears the uid and finishes both this screen and the home screen, yet the login
			// screen that follows keeps the name and password.
			dialogClick(R.id.btn_dialog_common_exit_done);
			LoginActivity login = next(LoginActivity.class);
			assertTrue(a.isFinishing() && m.isFinishing());
			assertNull(Steps.store().getUid());
			assertEquals(AppDriver.OWNER, text(login, R.id.et_login_user_name));
			assertEquals(AppDriver.PASSWORD, text(login, R.id.et_login_user_password));
		}
	}

	/** The back key on the home screen asks; cancel stays, done closes every screen and ends the process. */
	@Test
	public void backKeyQuits() throws Exception {
		MainActivity m = login(AppDriver.MANAGER, true);
		// onKeyDown is called directly, as a back press would reach it.
		m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		dialogClick(R.id.btn_dialog_common_exit_cancel);
		assertFalse(m.isFinishing());
		m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Starts at -1 so that a missing exit call fails the check below.
		final int[] status = { -1 };
		SecurityManager old = System.getSecurityManager();
		// The security manager records the exit status and throws, so the process does not end.
		// checkPermission is empty so that other checks, including restoring the old manager,
		// pass.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission p) {
			}

			@Override
			public void checkExit(int s) {
				status[0] = s;
				throw new SecurityException("exit");
			}
		});
		try {
			// Clicked directly, not through dialogClick, because the click ends in the thrown
			// SecurityException.
			dialog().findViewById(R.id.btn_dialog_common_exit_done).performClick();
		} catch (SecurityException expected) {
		} finally {
			System.setSecurityManager(old);
		}
		// The app exits with status 0, and the home screen is finishing.
		assertEquals(0, status[0]);
		assertTrue(m.isFinishing());
	}

	/** The manager's profile as the server holds it; an empty phone is refused; the saved values come back. */
	@Test
	public void managerEditsProfile() throws Exception {
		MainActivity m = login(AppDriver.MANAGER, true);
		click(m, R.id.rl_main_user_detail);
		PersonalDataActivity p = next(PersonalDataActivity.class);
		// The name arrives from the server, so the test waits for it before reading the other
		// fields.
		waitFor(() -> text(p, R.id.tv_personal_data_username).equals("张三"));
		assertEquals("维修组", text(p, R.id.tv_personal_data_dept));
		assertEquals("翠湖花园项目", text(p, R.id.tv_personal_data_project));
		assertEquals("维修主管", text(p, R.id.tv_personal_data_position));
		assertEquals("13800000001", text(p, R.id.et_personal_data_contact_mobile));
		type(p, R.id.et_personal_data_contact_mobile, "");
		click(p, R.id.rl_personal_data_modify);
		assertEquals("请输入电话号码！", toast());
		// The second save changes both the phone and the password and needs the dialog's done
		// button.
		type(p, R.id.et_personal_data_contact_mobile, "13811112222");
		type(p, R.id.et_personal_data_account_password, "654321");
		click(p, R.id.rl_personal_data_modify);
		dialogClick(R.id.btn_dialog_common_exit_done);
		// Waiting for the screen to finish lets the save round trip end before the toast and both
		// passwords are read.
		waitFor(() -> p.isFinishing());
		assertEquals("修改成功", toast());
		// The new password is kept both in the app's store and in the server's managers row.
		assertEquals("654321", Steps.store().getUserPassword());
		JSONObject row = account("managers", "admin_name", AppDriver.MANAGER);
		assertEquals("654321", row.getString("admin_password"));
		click(m, R.id.rl_main_user_detail);
		PersonalDataActivity again = next(PersonalDataActivity.class);
		// A fresh screen reads the new phone back from the server.
		waitFor(() -> text(again, R.id.et_personal_data_contact_mobile).equals("13811112222"));
	}

	/** The owner's profile and houses; an empty car number is refused; a new login name and password are what the next login needs. */
	@Test
	public void ownerEditsProfile() throws Exception {
		MainActivity m = login(AppDriver.OWNER, false);
		click(m, R.id.iv_owner_main_account);
		PersonalDataActivity p = next(PersonalDataActivity.class);
		waitFor(() -> text(p, R.id.tv_owner_personal_data_username).equals("赵业主"));
		// Each house sits on its own line with a trailing newline, while the address view shows
		// one house over two lines.
		assertEquals("翠湖花园 · 1栋2单元3层302\n金桂苑 · A栋1单元1层101\n", text(p, R.id.tv_personal_data_house_source));
		assertEquals("金桂苑\nA栋1单元1层101", text(p, R.id.tv_owner_personal_data_user_address));
		assertEquals("粤A12345", text(p, R.id.et_owner_personal_data_car_number));
		assertEquals("owner1", text(p, R.id.tv_owner_personal_data_login_account));
		type(p, R.id.et_owner_personal_data_car_number, "");
		click(p, R.id.rl_owner_personal_data_modify);
		assertEquals("请输入车牌号！", toast());
		type(p, R.id.et_owner_personal_data_car_number, "粤B54321");
		// type sets any TextView, so the mobile and login-name views are edited the same way as
		// the inputs.
		type(p, R.id.tv_owner_personal_data_mobile_content, "13922223333");
		type(p, R.id.tv_owner_personal_data_login_account, "zhaoyz");
		type(p, R.id.et_owner_personal_data_account_password, "abc789");
		click(p, R.id.rl_owner_personal_data_modify);
		dialogClick(R.id.btn_dialog_common_exit_done);
		waitFor(() -> p.isFinishing());
		assertEquals("修改成功", toast());
		// The server row of owner id 1 holds the new car number.
		assertEquals("粤B54321", account("owners", "id", "1").getString("car_number"));
		// log out, then in with the new name and password
		click(m, R.id.rl_common_title_login_off);
		dialogClick(R.id.btn_dialog_common_exit_done);
		LoginActivity login = next(LoginActivity.class);
		assertEquals("zhaoyz", text(login, R.id.et_login_user_name));
		// Logging in with the new name and password proves the server saved them.
		fill(login, "zhaoyz", "abc789", false);
		MainActivity home = next(MainActivity.class);
		waitFor(() -> text(home, R.id.tv_owner_main_user_name).equals("赵业主"));
		click(home, R.id.iv_owner_main_account);
		PersonalDataActivity p2 = next(PersonalDataActivity.class);
		// The new phone comes back from the server after the new login.
		waitFor(() -> text(p2, R.id.tv_owner_personal_data_mobile_content).equals("13922223333"));
	}

	/** A gallery picture is uploaded as the avatar; the server's new URL is kept and its picture shown. */
	@Test
	public void changeAvatar() throws Exception {
		MainActivity m = login(AppDriver.MANAGER, true);
		String before = account("managers", "admin_name", AppDriver.MANAGER).getString("photo");
		click(m, R.id.rl_main_user_detail);
		PersonalDataActivity p = next(PersonalDataActivity.class);
		waitFor(() -> text(p, R.id.tv_personal_data_username).length() > 0);
		click(p, R.id.tv_personal_data_user_head);
		// Tapping the head opens a popup window whose photo button starts the gallery pick.
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		popup.getContentView().findViewById(R.id.btn_popwindow_personal_data_photo).performClick();
		// Keeps the pick intent and its request code; the code is needed again for the recreated
		// screen below.
		org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(p).getNextStartedActivityForResult();
		Intent pick = asked.intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		// the gallery hands back a picture
		File picture = File.createTempFile("gallery", ".jpg");
		try (FileOutputStream out = new FileOutputStream(picture)) {
			Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		ImageView head = (ImageView) p.findViewById(R.id.tv_personal_data_user_head);
		// Cleared so the wait below only passes once a new bitmap is set.
		head.setImageDrawable(null);
		// receiveResult matches the pick intent to its request code and delivers the picture's
		// URI.
		shadowOf(p).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
		waitFor(() -> !popup.isShowing());
		String after = account("managers", "admin_name", AppDriver.MANAGER).getString("photo");
		assertNotEquals(before, after);
		// The server stores a new photo URL ending in photo.jpg.
		assertTrue(after.endsWith("photo.jpg"));
		waitFor(() -> head.getDrawable() instanceof BitmapDrawable);

		// the screen is made anew while the gallery is open (the phone turned): the new screen uploads and shows the picture
		PersonalDataActivity fresh = Robolectric.buildActivity(PersonalDataActivity.class, p.getIntent()).setup().get();
		ImageView freshHead = (ImageView) fresh.findViewById(R.id.tv_personal_data_user_head);
		// Waits for the fresh screen's own avatar load, then clears it, so only the uploaded
		// picture can satisfy the last wait.
		waitFor(() -> freshHead.getDrawable() instanceof BitmapDrawable);
		freshHead.setImageDrawable(null);
		// callOnActivityResult delivers the saved request code straight to the fresh screen, as
		// happens after recreation.
		shadowOf(fresh).callOnActivityResult(asked.requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
		waitFor(() -> freshHead.getDrawable() instanceof BitmapDrawable);
	}

	/** The three switches, kept across a restart of the screen; the accept switch turns push off and on. */
	@Test
	public void pushSettings() throws Exception {
		MainActivity m = login(AppDriver.MANAGER, true);
		PushSettingsActivity s = menu(m, 3, PushSettingsActivity.class);
		int[] boxes = { R.id.cb_push_settings_accept, R.id.cb_push_settings_ring, R.id.cb_push_settings_shake };
		// All three switches start on.
		for (int b : boxes) {
			assertTrue(((CheckBox) s.findViewById(b)).isChecked());
		}
		// Tapping the row backgrounds turns accept and ring off, and accept off disables push.
		click(s, R.id.rl_push_settings_accept_bg);
		click(s, R.id.rl_push_settings_ring_bg);
		assertFalse(PushAgent.getInstance(s).isEnabled());
		// A new screen must read the saved states: accept and ring off, shake still on.
		PushSettingsActivity again = Robolectric.buildActivity(PushSettingsActivity.class).setup().get();
		assertFalse(((CheckBox) again.findViewById(boxes[0])).isChecked());
		assertFalse(((CheckBox) again.findViewById(boxes[1])).isChecked());
		assertTrue(((CheckBox) again.findViewById(boxes[2])).isChecked());
		// Turning accept on enables push again and ticks its box.
		click(again, R.id.rl_push_settings_accept_bg);
		assertTrue(PushAgent.getInstance(s).isEnabled());
		assertTrue(((CheckBox) again.findViewById(boxes[0])).isChecked());
	}

	/** The technical support page, with back. */
	@Test
	public void technicalSupport() throws Exception {
		MainActivity m = login(AppDriver.OWNER, false);
		TechnicalSupportActivity t = menu(m, 5, TechnicalSupportActivity.class);
		assertEquals("技术支持", text(t, R.id.tv_common_title_text));
		// The title's back button finishes the page.
		click(t, R.id.rl_common_title_back);
		assertTrue(t.isFinishing());
	}
}
