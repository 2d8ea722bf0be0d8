/*
 * Drives notices, ads and owner notices through their list and detail screens, and the attachment
 * download. notices() opens the manager's notice list and waits for rows; on each list onLoadMore
 * appends the next page and onRefresh returns to the first. Detail screens are reached by tapping
 * a row's background and taken with next(). The download tests share the path that saved() builds
 * from PropertyDetailActivity's static downloadDir, so a file left by one test can change what
 * another sees, and the cut-short test deletes it first. The confirm dialog before a download is
 * tapped only if it appears.
 */
package com.calvera.yitai.messages;

import static com.calvera.yitai.AppDriver.click;
import static com.calvera.yitai.AppDriver.count;
import static com.calvera.yitai.AppDriver.next;
import static com.calvera.yitai.AppDriver.open;
import static com.calvera.yitai.AppDriver.pass;
import static com.calvera.yitai.AppDriver.row;
import static com.calvera.yitai.AppDriver.text;
import static com.calvera.yitai.AppDriver.toast;
import static com.calvera.yitai.AppDriver.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvera.yitai.AppDriver;
import com.calvera.yitai.activity.OwnerNoticeActivity;
import com.calvera.yitai.activity.OwnerNoticeDetailActivity;
import com.calvera.yitai.activity.PropertyDetailActivity;
import com.calvera.yitai.activity.PropertyNoticeActivity;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.view.ConfirmDialog;
import com.calvera.yitaiowner.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** Notices and ads for managers, owner notices, run from SplashActivity. */
@RunWith(RobolectricTestRunner.class)
public class NoticeJobsTest {

	static PropertyNoticeActivity notices() throws Exception {
		final PropertyNoticeActivity a = open(AppDriver.MANAGER, true, R.id.iv_main_property_notice, PropertyNoticeActivity.class);
		waitFor(() -> count(a, R.id.lv_property_notice_content) > 0);
		return a;
	}

	/** Where the app keeps the downloaded rules: its folder is fixed once, by the first test that opens a detail. */
	static File saved() throws Exception {
		// downloadDir is a private static field, so get(null) reads it. The file name is appended
		// with no separator, so the field's value must already end with one.
		java.lang.reflect.Field dir = PropertyDetailActivity.class.getDeclaredField("downloadDir");
		dir.setAccessible(true);
		return new File(dir.get(null) + "物业管理规定.doc");
	}

	@Test
	public void noticesPageByPageThenDetail() throws Exception {
		final PropertyNoticeActivity a = notices();
		// The first page shows ten rows, newest first, and row 1 is notice 12.
		assertEquals(10, count(a, R.id.lv_property_notice_content));
		assertEquals("金桂苑停水通知", text(row(a, R.id.lv_property_notice_content, 0), R.id.tv_item_list_property_notice_title));
		assertEquals(AppUtil.formatTimestamp("1705104000", 2), text(row(a, R.id.lv_property_notice_content, 0), R.id.tv_item_list_property_notice_time));
		assertEquals("第12条物业通知的内容。", text(row(a, R.id.lv_property_notice_content, 1), R.id.tv_item_list_property_notice_content).trim());

		a.onLoadMore();
		pass(1000);
		// onLoadMore brings the count to 13 = 10 + 3, ending at 物业通知1; onRefresh then drops it
		// back to ten.
		waitFor(() -> count(a, R.id.lv_property_notice_content) == 13);
		assertEquals("物业通知1", text(row(a, R.id.lv_property_notice_content, 12), R.id.tv_item_list_property_notice_title));
		a.onRefresh();
		pass(1000);
		waitFor(() -> count(a, R.id.lv_property_notice_content) == 10);

		row(a, R.id.lv_property_notice_content, 1).findViewById(R.id.rl_item_list_property_notice_background).performClick();
		final PropertyDetailActivity d = next(PropertyDetailActivity.class);
		// Waits for the title, since the detail text arrives after the activity opens.
		waitFor(() -> text(d, R.id.tv_peoperty_detail_title).length() > 0);
		assertEquals("通知详情", text(d, R.id.tv_common_title_text));
		assertEquals("物业通知12", text(d, R.id.tv_peoperty_detail_title));
		assertEquals(AppUtil.formatTimestamp("1705017600", 2), text(d, R.id.tv_peoperty_detail_time));
		assertEquals("第12条物业通知的内容。", text(d, R.id.tv_peoperty_detail_content).trim());
	}

	@Test
	public void adsTabThenAdDetail() throws Exception {
		final PropertyNoticeActivity a = notices();
		click(a, R.id.tv_property_notice_ads);
		// zhangsan's estates are 1 and 2
		JSONArray mine = AppDriver.server().select("property_ads", ad -> ("," + ad.getString("estate_ids") + ",").matches(".*,[12],.*"));
		// Wrapping estate_ids in commas makes the pattern match whole ids: "3,12" becomes ",3,12,"
		// and does not match, while "2,5" becomes ",2,5," and does. The first selected ad is taken
		// as the one the list shows on top.
		JSONObject newest = mine.getJSONObject(0);
		waitFor(() -> count(a, R.id.lv_property_ads_content) > 0);
		assertEquals(View.GONE, a.findViewById(R.id.lv_property_notice_content).getVisibility());
		// The first page holds at most ten ads; onLoadMore must then bring the rest, so the count
		// reaches all the matching ads.
		assertEquals(Math.min(10, mine.length()), count(a, R.id.lv_property_ads_content));
		assertEquals(newest.getString("title"), text(row(a, R.id.lv_property_ads_content, 0), R.id.tv_item_list_property_notice_title));
		a.onLoadMore();
		pass(1000);
		waitFor(() -> count(a, R.id.lv_property_ads_content) == mine.length());

		row(a, R.id.lv_property_ads_content, 0).findViewById(R.id.rl_item_list_property_notice_background).performClick();
		final PropertyDetailActivity d = next(PropertyDetailActivity.class);
		waitFor(() -> text(d, R.id.tv_peoperty_detail_title).length() > 0);
		assertEquals("广告详情", text(d, R.id.tv_common_title_text));
		assertEquals(newest.getString("title"), text(d, R.id.tv_peoperty_detail_title));
		LinearLayout files = (LinearLayout) d.findViewById(R.id.id_linearlayout);
		// There is one TextView per attachment, in the ad's file order, each showing its
		// file_name.
		assertEquals(newest.getJSONArray("files").length(), files.getChildCount());
		for (int i = 0; i < files.getChildCount(); i++) {
			assertEquals(newest.getJSONArray("files").getJSONObject(i).getString("file_name"), ((TextView) files.getChildAt(i)).getText().toString());
		}
	}

	@Test
	public void attachmentDownloadsOnceThenOpens() throws Exception {
		final PropertyNoticeActivity a = notices();
		row(a, R.id.lv_property_notice_content, 1).findViewById(R.id.rl_item_list_property_notice_background).performClick();
		final PropertyDetailActivity d = next(PropertyDetailActivity.class);
		final LinearLayout files = (LinearLayout) d.findViewById(R.id.id_linearlayout);
		waitFor(() -> files.getChildCount() == 1);
		assertEquals("物业管理规定", ((TextView) files.getChildAt(0)).getText().toString());

		File saved = saved();
		files.getChildAt(0).performClick();
		Dialog ask = ShadowDialog.getLatestDialog();
		// A ConfirmDialog may come up before the download; its left button is tapped only when it
		// is the latest dialog.
		if (ask instanceof ConfirmDialog) {
			ask.findViewById(R.id.btn_dialog_left).performClick();
		}
		waitFor(() -> "下载完成".equals(toast()));
		// The saved file must match the source byte for byte, and a view intent must then open
		// that same path.
		assertArrayEquals(Files.readAllBytes(new File("stubs/server/files/messages_rules.doc").toPath()), Files.readAllBytes(saved.toPath()));
		Intent view = shadowOf(d).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(saved.getAbsolutePath(), view.getData().getPath());

		// already downloaded: opens at once, within the tap, with no download thread
		files.getChildAt(0).performClick();
		// There is no wait here: the intent must already have started when performClick returns.
		assertEquals(saved.getAbsolutePath(), shadowOf(d).getNextStartedActivity().getData().getPath());
	}

	/** A download cut short by the connection leaves no file behind, so the next tap downloads again instead of opening a part. */
	@Test
	public void attachmentCutShortIsNotKept() throws Exception {
		// Port 0 takes any free port. The thread answers one request with a Content-Length of 1000
		// but only four body bytes, then closes the socket, so the download ends early.
		try (java.net.ServerSocket cut = new java.net.ServerSocket(0)) {
			new Thread(() -> {
				try (java.net.Socket s = cut.accept()) {
					s.getInputStream().read(new byte[4096]);
					s.getOutputStream().write("HTTP/1.0 200 OK\r\nContent-Length: 1000\r\n\r\npart".getBytes("UTF-8"));
				} catch (java.io.IOException e) {
					throw new RuntimeException(e);
				}
			}).start();
			// Points notice 12's first file at that socket. This happens before the list opens, so
			// the detail fetches the new path.
			AppDriver.server().find("msg_notices", "id", "12").getJSONArray("files").getJSONObject(0)
					.put("file_path", "http://127.0.0.1:" + cut.getLocalPort() + "/rules.doc");
			File saved = saved();
			// Removes any copy an earlier test downloaded, which would otherwise open at once with
			// no download.
			saved.delete();
			final PropertyNoticeActivity a = notices();
			row(a, R.id.lv_property_notice_content, 1).findViewById(R.id.rl_item_list_property_notice_background).performClick();
			final LinearLayout files = (LinearLayout) next(PropertyDetailActivity.class).findViewById(R.id.id_linearlayout);
			waitFor(() -> files.getChildCount() == 1);
			files.getChildAt(0).performClick();
			Dialog ask = ShadowDialog.getLatestDialog();
			if (ask instanceof ConfirmDialog) {
				ask.findViewById(R.id.btn_dialog_left).performClick();
			}
			waitFor(() -> "下载失败".equals(toast()));
			// After the failure toast, the partial file must not exist.
			assertFalse(saved.exists());
		}
	}

	@Test
	public void ownerNoticesPageByPageThenDetail() throws Exception {
		// Opened as the owner, with false as the second argument, from the owner main screen's
		// notice icon.
		final OwnerNoticeActivity a = open(AppDriver.OWNER, false, R.id.iv_owner_main_notice, OwnerNoticeActivity.class);
		waitFor(() -> count(a, R.id.lv_owner_notice_content) > 0);
		assertEquals(10, count(a, R.id.lv_owner_notice_content));
		assertEquals("业主通告11", text(row(a, R.id.lv_owner_notice_content, 0), R.id.tv_item_list_property_notice_title));
		a.onLoadMore();
		pass(1000);
		// The second page adds one row: 11 rows, the last being 业主通告1.
		waitFor(() -> count(a, R.id.lv_owner_notice_content) == 11);
		assertEquals("业主通告1", text(row(a, R.id.lv_owner_notice_content, 10), R.id.tv_item_list_property_notice_title));

		row(a, R.id.lv_owner_notice_content, 0).findViewById(R.id.rl_item_list_property_notice_background).performClick();
		final OwnerNoticeDetailActivity d = next(OwnerNoticeDetailActivity.class);
		waitFor(() -> text(d, R.id.tv_owner_notice_detail_title).length() > 0);
		assertEquals("业主通告11", text(d, R.id.tv_owner_notice_detail_title));
		assertEquals(AppUtil.formatTimestamp("1707609600", 2), text(d, R.id.tv_owner_notice_detail_time));
		assertEquals("第11条业主通告的内容。", text(d, R.id.tv_owner_notice_detail_content).trim());
	}
}
