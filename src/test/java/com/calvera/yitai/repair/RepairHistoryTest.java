/*
 * Drives the repair-history list and the repair detail screen under Robolectric, as manager and as
 * owner, checking rows, status tabs, the dial and video intents and a two-finger gesture on the
 * picture. Each test opens the history screen and waits for the owner list to reach its expected
 * size before it touches any row or tab, because the rows fill in after the screen opens. Every
 * tab switch is followed by a new wait on the list it changes. The touch helper at the end builds
 * the multi-pointer MotionEvents that the gesture check dispatches.
 */
package com.calvera.yitai.repair;

import static com.calvera.yitai.AppDriver.click;
import static com.calvera.yitai.AppDriver.count;
import static com.calvera.yitai.AppDriver.next;
import static com.calvera.yitai.AppDriver.open;
import static com.calvera.yitai.AppDriver.row;
import static com.calvera.yitai.AppDriver.text;
import static com.calvera.yitai.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.calvera.yitai.AppDriver;
import com.calvera.yitai.activity.RepairHistoryActivity;
import com.calvera.yitai.activity.RepairHistoryDetailActivity;
import com.calvera.yitaiowner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Repair history for both roles and the repair detail. */
@RunWith(RobolectricTestRunner.class)
public class RepairHistoryTest {

	/**
	 * The owner list holds house repairs and the public list holds public-area repairs, which
	 * appear only after the public tab is tapped; every row count and row lookup below names one
	 * of these two.
	 */
	static final int OWNER_LIST = R.id.lv_repair_history_owner, PUBLIC_LIST = R.id.lv_repair_history_public;

	@Test
	public void managerSeesEachStatusTabAndDials() throws Exception {
		RepairHistoryActivity h = open(AppDriver.MANAGER, true, R.id.iv_main_repair_history, RepairHistoryActivity.class);
		// The sizes waited on here, 2 rows and then 1 after the doing tab, come from the stub
		// server's data, so changing that data changes these numbers.
		waitFor(() -> count(h, OWNER_LIST) == 2);
		View first = row(h, OWNER_LIST, 0);
		assertEquals("WX20244", text(first, R.id.tv_item_list_repair_history_dispatch_num));
		assertEquals("卫生间下水道堵塞", text(first, R.id.tv_item_list_repair_history_repair_describle));
		assertEquals("疏通下水道,电路跳闸", text(first, R.id.tv_item_list_repair_history_repair_type));
		// The row's call icon must start a dial intent, not a direct call, carrying that row's
		// number as a tel: URI.
		first.findViewById(R.id.iv_item_list_repair_history_call).performClick();
		Intent dial = shadowOf(h).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:13900000002", dial.getData().toString());

		click(h, R.id.ll_repair_history_doing);
		// The wait checks the row's house as well as the count, so it passes only once the doing
		// tab's own row has replaced the first list.
		waitFor(() -> count(h, OWNER_LIST) == 1 && text(row(h, OWNER_LIST, 0), R.id.tv_item_list_repair_history_house_resource)
				.equals("金桂苑A栋1单元1层101"));
		// The public tab fills a separate list view, so its rows are counted on PUBLIC_LIST while
		// the owner list keeps its own rows.
		click(h, R.id.tv_repair_history_public);
		waitFor(() -> count(h, PUBLIC_LIST) == 2);
		assertEquals("小区东门路灯不亮，草坪枯黄", text(row(h, PUBLIC_LIST, 0), R.id.tv_item_list_repair_history_repair_describle));
		assertEquals("翠湖花园1栋1单元2层", text(row(h, PUBLIC_LIST, 1), R.id.tv_item_list_repair_history_house_resource));
		click(h, R.id.ll_repair_history_public_doing);
		waitFor(() -> count(h, PUBLIC_LIST) == 1);
		assertEquals("A栋电梯异响", text(row(h, PUBLIC_LIST, 0), R.id.tv_item_list_repair_history_repair_describle));
	}

	/** Offline, a repair's detail offers no video to play, and a switched tab shows no row of the tab before to open. */
	@Test
	public void offlineDetailAndTabSwitch() throws Exception {
		RepairHistoryActivity h = open(AppDriver.MANAGER, true, R.id.iv_main_repair_history, RepairHistoryActivity.class);
		waitFor(() -> count(h, OWNER_LIST) == 2);
		// The owner list is loaded while online first, so the row tapped next already exists; only
		// the detail load and the later tab load run offline.
		AppDriver.offline();
		row(h, OWNER_LIST, 0).findViewById(R.id.rl_item_list_repair_history).performClick();
		// With no network the video row is hidden outright (GONE, not INVISIBLE), so there is
		// nothing to tap.
		assertEquals(View.GONE, next(RepairHistoryDetailActivity.class).findViewById(R.id.rl_repair_history_detail_vdo).getVisibility());
		click(h, R.id.ll_repair_history_doing);
		// pass gives the tab switch time to act, and the check then counts rows shown with the
		// item layout, expecting none: the offline load brings no rows and no row of the earlier
		// tab may remain.
		AppDriver.pass(100);
		assertEquals(0, AppDriver.shown(h, OWNER_LIST, R.id.rl_item_list_repair_history));
	}

	@Test
	public void managerOpensOwnerRepairDetailWithTwoWorkers() throws Exception {
		RepairHistoryActivity h = open(AppDriver.MANAGER, true, R.id.iv_main_repair_history, RepairHistoryActivity.class);
		waitFor(() -> count(h, OWNER_LIST) == 2);
		// The doing tab leaves a single repair, the one dispatched to two workers, which the
		// detail checks below rely on.
		click(h, R.id.ll_repair_history_doing);
		waitFor(() -> count(h, OWNER_LIST) == 1);
		row(h, OWNER_LIST, 0).findViewById(R.id.rl_item_list_repair_history).performClick();
		RepairHistoryDetailActivity d = next(RepairHistoryDetailActivity.class);
		waitFor(() -> text(d, R.id.tv_repair_history_detail_dispatch).length() > 0);
		assertEquals("WX20242", text(d, R.id.tv_repair_history_detail_dispatch));
		assertEquals("赵业主", text(d, R.id.tv_repair_history_detail_name));
		assertEquals("金桂苑A栋1单元1层101", text(d, R.id.tv_repair_history_detail_house_resource));
		assertEquals("更换门锁,修理窗户", text(d, R.id.tv_repair_history_detail_type));
		assertEquals("商铺门锁坏了，窗户关不严", text(d, R.id.tv_repair_history_detail_describle));
		// Worker names are joined with two spaces and their mobiles with a newline, in the same
		// order, so the first name matches the first number; trim removes the padding around the
		// names.
		assertEquals("李四  王五", text(d, R.id.tv_repair_history_detail_person).trim());
		assertEquals("13800000002\n13800000003", text(d, R.id.tv_repair_history_detail_person_mobile));
		assertTrue(text(d, R.id.tv_repair_history_detail_dispatch_time).startsWith("2024-07-01"));
		// A repair still in progress hides both the done-time row and the picture row.
		assertEquals(View.GONE, d.findViewById(R.id.rl_repair_history_detail_done_time).getVisibility());
		assertEquals(View.GONE, d.findViewById(R.id.rl_repair_history_detail_pic).getVisibility());
	}

	@Test
	public void ownerOpensPublicRepairDetail() throws Exception {
		// The owner reaches the same history screen through the owner main screen's icon, with
		// false as the second argument where the manager tests pass true.
		RepairHistoryActivity h = open(AppDriver.OWNER, false, R.id.iv_owner_main_repair_history, RepairHistoryActivity.class);
		waitFor(() -> count(h, OWNER_LIST) == 2);
		click(h, R.id.tv_repair_history_public);
		waitFor(() -> count(h, PUBLIC_LIST) == 1);
		click(h, R.id.ll_repair_history_public_done);
		// The public list has one row both before and after the done tab, so the wait also checks
		// the description to know the list has switched.
		waitFor(() -> count(h, PUBLIC_LIST) == 1 && text(row(h, PUBLIC_LIST, 0), R.id.tv_item_list_repair_history_repair_describle)
				.equals("2栋楼前路灯闪烁"));
		// The stored row is changed before the tap so that the detail load which follows reads the
		// video; the {base} prefix comes back as the server's base address in the played intent.
		AppDriver.server().find("repair_public", "id", "3").put("vdo", "{base}files/repair3.mp4");
		row(h, PUBLIC_LIST, 0).findViewById(R.id.rl_item_list_repair_history).performClick();
		RepairHistoryDetailActivity d = next(RepairHistoryDetailActivity.class);
		waitFor(() -> text(d, R.id.tv_repair_history_detail_dispatch).length() > 0);
		assertEquals("GGWX20243", text(d, R.id.tv_repair_history_detail_dispatch));
		click(d, R.id.iv_repair_history_detail_vdo_play);
		Intent play = shadowOf(d).getNextStartedActivity();
		// Data string and MIME type are joined so one assertion checks both.
		assertEquals(AppDriver.server().base() + "files/repair3.mp4 video/mp4", play.getDataString() + " " + play.getType());
		assertEquals("翠湖花园2栋1单元1层", text(d, R.id.tv_repair_history_detail_house_resource));
		assertEquals("路灯损坏", text(d, R.id.tv_repair_history_detail_type));
		assertEquals("李四", text(d, R.id.tv_repair_history_detail_person).trim());
		assertEquals("13800000002", text(d, R.id.tv_repair_history_detail_person_mobile));
		assertEquals(View.VISIBLE, d.findViewById(R.id.rl_repair_history_detail_pic).getVisibility());
		assertTrue(text(d, R.id.tv_repair_history_detail_done_time).startsWith("2024-07-0"));
		// a second finger set down next to the first, then both spread: the picture takes the gesture
		View pic = d.findViewById(R.id.iv_repair_histroye_detail_pic);
		// Each dispatch must return true, meaning the picture consumed the event; the second
		// finger lands 5 px from the first (100 and 105) and the move spreads them to 140 px apart
		// (60 and 200).
		assertTrue(pic.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100)));
		// A second pointer going down needs ACTION_POINTER_DOWN with the new pointer's index, here
		// 1, shifted into the action's index bits.
		assertTrue(pic.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 100, 100, 105, 100)));
		assertTrue(pic.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 60, 100, 200, 100)));
	}

	/** A touch with a pointer at each x, y pair. */
	static MotionEvent touch(int action, float... xy) {
		// Values are read in pairs, so the pointer count is half the argument count and an odd
		// last value is ignored; for (60, 100, 200, 100) that gives two pointers with ids 0 and 1.
		MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[xy.length / 2];
		MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[xy.length / 2];
		for (int i = 0; i < ids.length; i++) {
			ids[i] = new MotionEvent.PointerProperties();
			ids[i].id = i;
			at[i] = new MotionEvent.PointerCoords();
			at[i].x = xy[2 * i];
			at[i].y = xy[2 * i + 1];
		}
		// Down and event times, meta and button state, device, edge flags, source and flags are
		// all 0, with x and y precision 1; the pointer count comes from the arrays.
		return MotionEvent.obtain(0, 0, action, ids.length, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
	}
}
