/*
 * Covers two services. updateDownloads raises the server's version, picks the version menu item
 * and confirms the dialog. It then builds UpdateVersionService from the intent that was started
 * and runs it until it stops itself, checking the notification's title and final text, the
 * downloaded bytes and the installer intent. push feeds a JSON body to PushIntentService and
 * returns the intent of the newest notification. pushOpensItsScreen sends three push_type values
 * and checks each target screen and its extras. Both read notifications from the shadowed
 * NotificationManager.
 */
package com.calvera.yitai.entry;

import static com.calvera.yitai.AppDriver.dialogClick;
import static com.calvera.yitai.AppDriver.login;
import static com.calvera.yitai.AppDriver.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;

import com.calvera.yitai.AppDriver;
import com.calvera.yitai.activity.MainActivity;
import com.calvera.yitai.activity.OwnerPayFeeDetailActivity;
import com.calvera.yitai.activity.RepairOrdersDetailActivity;
import com.calvera.yitai.activity.SendMessageActivity;
import com.calvera.yitai.common.Config;
import com.calvera.yitai.receiver.PushIntentService;
import com.calvera.yitai.receiver.UpdateVersionService;
import com.calvera.yitaiowner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** Downloading an update with its notification, and push messages. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePushTest {

	static NotificationManager notifications() {
		return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
	}

	/** The package at app_path is fetched with the notification's progress; its end is posted on the same notification, whose tap opens the installer. */
	@Test
	public void updateDownloads() throws Exception {
		MainActivity m = login(AppDriver.MANAGER, true);
		AppDriver.server().db.getJSONObject("update").put("version", "1.5");
		// For a manager, menu item 4 is also the version check, so no activity is expected.
		HomeTest.menu(m, 4, null);
		dialogClick(R.id.btn_dialog_right);
		// the host signs neither the app nor the stub package: give both one signature, so DownloadTask keeps the package
		File apk = new File(Config.IMAGE_DIR, "Yitai.apk");
		PackageInfo signed = new PackageInfo();
		signed.signatures = new Signature[] { new Signature("0a1b2c") };
		shadowOf(m.getPackageManager()).getInternalMutablePackageInfo(m.getPackageName()).signatures = signed.signatures;
		shadowOf(m.getPackageManager()).setPackageArchiveInfo(apk.getAbsolutePath(), signed);
		// The dialog's confirm button queued this service start; its intent is used to build the
		// service by hand, and the signatures above are set before create and onStartCommand run.
		Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		UpdateVersionService service = Robolectric.buildService(UpdateVersionService.class, start).create().get();
		// restarted by the system after its process ended, the service gets its intent back, not null
		assertEquals(Service.START_REDELIVER_INTENT, service.onStartCommand(start, 0, 1));
		// The download runs off the main thread, so the test polls until the service calls
		// stopSelf.
		waitFor(() -> shadowOf(service).isStoppedBySelf());
		// Progress and the finished state are both posted under id 0, so this reads the final form
		// of that notification.
		Notification n = shadowOf(notifications()).getNotification(0);
		assertEquals("Yitai", shadowOf(n).getContentTitle().toString());
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.loading_003), shadowOf(n).getContentText().toString());
		// Compares the saved package byte for byte with the file the server serves.
		assertArrayEquals(Files.readAllBytes(new File("stubs/server/files/yitai.apk").toPath()), Files.readAllBytes(apk.toPath()));
		Intent install = shadowOf(n.contentIntent).getSavedIntent();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals(Uri.fromFile(apk), install.getData());
	}

	/**
	 * Starts the service with the JSON in the body extra, then takes the notification with the
	 * largest when; with >=, a tie goes to the later one in the list, so with several pushes in
	 * one test the newest is picked.
	 */
	static Intent push(String json) {
		Intent body = new Intent(RuntimeEnvironment.getApplication(), PushIntentService.class).putExtra("body", json);
		Robolectric.buildService(PushIntentService.class, body).create().startCommand(0, 1);
		List<Notification> all = shadowOf(notifications()).getAllNotifications();
		Notification n = all.get(0);
		for (Notification x : all) {
			if (x.when >= n.when) {
				n = x;
			}
		}
		// Returns the intent inside the notification's PendingIntent, which is what a tap would
		// start.
		return shadowOf(n.contentIntent).getSavedIntent();
	}

	/** A message shows a notification whose tap opens the screen of its push_type with that screen's extras. */
	@Test
	public void pushOpensItsScreen() throws Exception {
		// push_type "1" opens the chat screen: s_photo becomes userHead, re_photo becomes
		// myUserHead and s_admin_id becomes id.
		Intent i = push("{\"body\":{\"title\":\"新消息\",\"text\":\"你好\"},\"extra\":{\"push_type\":\"1\",\"s_photo\":\"a.png\",\"re_photo\":\"b.png\",\"s_admin_id\":\"2\"}}");
		assertEquals(SendMessageActivity.class.getName(), i.getComponent().getClassName());
		assertEquals("a.png", i.getStringExtra("userHead"));
		assertEquals("b.png", i.getStringExtra("myUserHead"));
		assertEquals("2", i.getStringExtra("id"));
		// Here push_type is a JSON number, not a string, and is still read; pk becomes id,
		// repair_bxfy becomes the estate name, repair_type becomes the owner-public flag, and the
		// order type is set to new.
		i = push("{\"body\":{\"custom\":\"新报修\"},\"extra\":{\"push_type\":4,\"pk\":\"7\",\"repair_bxfy\":\"翠湖花园\",\"repair_type\":\"1\"}}");
		assertEquals(RepairOrdersDetailActivity.class.getName(), i.getComponent().getClassName());
		assertEquals("7", i.getStringExtra("id"));
		assertEquals("new", i.getStringExtra("repairOrdersType"));
		assertEquals("翠湖花园", i.getStringExtra("repairOrdersEstateName"));
		assertEquals("1", i.getStringExtra("repairOrdersOwnerPublic"));
		// begin_time and end_time are Unix seconds, each formatted as a day and joined with a
		// tilde; both fall at midday UTC, so the formatted day is the same in any zone within
		// twelve hours.
		i = push("{\"body\":{\"text\":\"交租提醒\"},\"extra\":{\"push_type\":\"7\",\"pk\":\"3\",\"begin_time\":\"1704110400\",\"end_time\":\"1706788800\"}}");
		assertEquals(OwnerPayFeeDetailActivity.class.getName(), i.getComponent().getClassName());
		assertEquals("3", i.getStringExtra("id"));
		assertEquals("2024/01/01~2024/02/01", i.getStringExtra("startToEndDate"));
	}
}
