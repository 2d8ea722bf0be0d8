/*
 * Logs in as a manager so a user is stored, then restarts through the splash screen twice. The
 * first time the server's version record is unchanged, the splash goes to MainActivity and
 * finishes. Before the second, the record's version and title are raised in the server's db, and a
 * dialog then shows its title and message. Clicking the right button starts UpdateVersionService
 * with the version response as an extra, and the app carries on to MainActivity with the dialog
 * closed.
 */
package com.calvera.yitai.entry;

import static com.calvera.yitai.AppDriver.dialog;
import static com.calvera.yitai.AppDriver.dialogClick;
import static com.calvera.yitai.AppDriver.dialogText;
import static com.calvera.yitai.AppDriver.login;
import static com.calvera.yitai.AppDriver.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.calvera.yitai.AppDriver;
import com.calvera.yitai.activity.MainActivity;
import com.calvera.yitai.activity.SplashActivity;
import com.calvera.yitai.receiver.UpdateVersionService;
import com.calvera.yitai.response2.AppVersionResponse;
import com.calvera.yitaiowner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start of a stored user checks the version record (the start's other routes: com.calvera.yitai.StartTest). */
@RunWith(RobolectricTestRunner.class)
public class SplashVersionTest {

	/** A stored user is checked against the version record: the same version goes home, a newer one offers the update. */
	@Test
	public void storedUserChecksVersion() throws Exception {
		login(AppDriver.MANAGER, true);
		// Drops the activities started during login, so the started queue holds only what the
		// restart starts.
		Steps.noMoreStarted();
		SplashActivity splash = AppDriver.start();
		next(MainActivity.class);
		assertTrue(splash.isFinishing());

		// Edits the record in place on the server, so the next start reads the raised version.
		AppDriver.server().db.getJSONObject("update").put("version", "1.5").put("title", "新版本1.5");
		AppDriver.start();
		assertEquals("新版本1.5", dialogText(R.id.tv_dialog_title));
		assertEquals("修复已知问题\n优化报修流程", dialogText(R.id.tv_dialog_message));
		dialogClick(R.id.btn_dialog_right);
		Application app = RuntimeEnvironment.getApplication();
		Intent service = shadowOf(app).getNextStartedService();
		assertEquals(UpdateVersionService.class.getName(), service.getComponent().getClassName());
		// The extra holds the parsed version response, and its app path points at the package file
		// the server serves.
		assertTrue(((AppVersionResponse) service.getSerializableExtra("mUpdateResponseInfo")).getAppPath().endsWith("files/yitai.apk"));
		next(MainActivity.class);
		assertFalse(dialog().isShowing());
	}
}
