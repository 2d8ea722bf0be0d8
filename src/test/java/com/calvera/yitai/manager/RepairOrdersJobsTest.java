/*
 * Drives the manager's repair orders list and detail against the server's repair_public and
 * repair_house tables. orders opens the list from the home tile and waits for its eight rows. tab
 * clicks a status tab and waits until both the adapter's type and the row count match. detail
 * opens a row and waits until the detail's type text is filled. back waits for the detail to
 * finish and passes its result to the list's onActivityResult through reflection, since
 * Robolectric does not hand results between activities here. The tests cover tabs, offline use,
 * paged loading through the footer, the detail and its video, and taking then finishing an order.
 */
package com.calvera.yitai.manager;

import static com.calvera.yitai.AppDriver.click;
import static com.calvera.yitai.AppDriver.count;
import static com.calvera.yitai.AppDriver.dialogClick;
import static com.calvera.yitai.AppDriver.dialogWith;
import static com.calvera.yitai.AppDriver.items;
import static com.calvera.yitai.AppDriver.login;
import static com.calvera.yitai.AppDriver.next;
import static com.calvera.yitai.AppDriver.open;
import static com.calvera.yitai.AppDriver.pass;
import static com.calvera.yitai.AppDriver.row;
import static com.calvera.yitai.AppDriver.text;
import static com.calvera.yitai.AppDriver.waitFor;
import static com.calvera.yitai.manager.Manager.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.calvera.yitai.AppDriver;
import com.calvera.yitai.activity.RepairOrdersActivity;
import com.calvera.yitai.activity.RepairOrdersDetailActivity;
import com.calvera.yitai.adapter.RepairOrdersAdapter;
import com.calvera.yitai.lib.ZListView;
import com.calvera.yitaiowner.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Repair orders: the list by tab, load more, the detail, taking and finishing an order. */
@RunWith(RobolectricTestRunner.class)
public class RepairOrdersJobsTest {

	static final int LIST = R.id.lv_repair_orders_content;

	static RepairOrdersActivity orders() throws Exception {
		RepairOrdersActivity a = open(AppDriver.MANAGER, true, R.id.iv_main_repair_about_orders, RepairOrdersActivity.class);
		rows(a, LIST, 8);
		return a;
	}

	/** Taps a status tab and waits for its rows: the adapter takes the tab's type when the server's list arrives. */
	static void tab(final RepairOrdersActivity a, int tab, final String type, final int n) {
		click(a, tab);
		// Both checks are needed: the count alone can match before the new list arrives, since
		// done and processing both have 2 rows.
		waitFor(() -> type.equals(((RepairOrdersAdapter) items((ListView) a.findViewById(LIST))).getType())
				&& count(a, LIST) == n);
	}

	/** Taps row i and returns the detail screen once the server's detail shows. */
	static RepairOrdersDetailActivity detail(RepairOrdersActivity a, int i) {
		row(a, LIST, i).findViewById(R.id.rl_item_list_repair_order_background).performClick();
		final RepairOrdersDetailActivity d = next(RepairOrdersDetailActivity.class);
		// The type text stays empty until the detail response has been bound.
		waitFor(() -> text(d, R.id.tv_repair_orders_detail_type).length() > 0);
		return d;
	}

	/** Waits out the confirmation dialog and hands the detail screen's result back to the list (request 0), as the system does. */
	static void back(RepairOrdersActivity a, RepairOrdersDetailActivity d) throws Exception {
		pass(3100);
		waitFor(d::isFinishing);
		ShadowActivity sd = shadowOf(d);
		// getDeclaredMethod finds onActivityResult only because RepairOrdersActivity declares it;
		// it is not public, so setAccessible is needed before invoking it.
		java.lang.reflect.Method m = RepairOrdersActivity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
		m.setAccessible(true);
		m.invoke(a, 0, sd.getResultCode(), sd.getResultIntent());
	}

	@Test
	public void listsTheManagersOrdersByTab() throws Exception {
		RepairOrdersActivity a = orders();
		View first = row(a, LIST, 0);
		assertEquals("翠湖花园1栋2单元3层302", text(first, R.id.tv_item_list_repair_orders_detail_origin));
		assertEquals("13900000002", text(first, R.id.tv_item_list_repair_orders_detail_mobile));
		assertEquals("疏通下水道,电路跳闸", text(first, R.id.tv_item_list_repair_orders_detail_type));
		// Of the eight rows in the full list, 4 are new, 2 processing and 2 done.
		tab(a, R.id.ll_repair_history_pending, "new", 4);
		tab(a, R.id.ll_repair_history_doing, "processing", 2);
		tab(a, R.id.ll_repair_history_done, "done", 2);
		// The done tab's first origin has no room number after the floor.
		assertEquals("翠湖花园2栋1单元1层", text(row(a, LIST, 0), R.id.tv_item_list_repair_orders_detail_origin));
	}

	/** Offline, an order's detail offers no video to play, and a switched tab shows no order of the tab before to open. */
	@Test
	public void offlineDetailAndTabSwitch() throws Exception {
		RepairOrdersActivity a = orders();
		// Going offline after the list loaded makes the detail's request fail, so its video area
		// stays hidden.
		AppDriver.offline();
		row(a, LIST, 0).findViewById(R.id.rl_item_list_repair_order_background).performClick();
		assertEquals(View.GONE, next(RepairOrdersDetailActivity.class).findViewById(R.id.rl_repair_orders_detail_vdo).getVisibility());
		click(a, R.id.ll_repair_history_done);
		AppDriver.pass(100);
		assertEquals(0, AppDriver.shown(a, LIST, R.id.rl_item_list_repair_order_background));
	}

	@Test
	public void loadsMoreWhileTotDiffersFromTheRows() throws Exception {
		com.calvera.yitai.activity.MainActivity main = login(AppDriver.MANAGER, true);
		// Adds nine copies of order 1 with ids 10 to 18 and distinct st_0_time, so the list has 8
		// + 9 = 17 orders.
		for (int i = 10; i < 19; i++) {
			// The copy goes through toString, so changing id and time leaves row 1 itself
			// unchanged.
			AppDriver.server().table("repair_public").put(new JSONObject(Manager.row("repair_public", "1").toString())
					.put("id", String.valueOf(i)).put("st_0_time", String.valueOf(1700000000 + i)));
		}
		click(main, R.id.iv_main_repair_about_orders);
		RepairOrdersActivity a = next(RepairOrdersActivity.class);
		// The first page shows 10 of the 17 orders.
		rows(a, LIST, 10);
		ZListView list = (ZListView) a.findViewById(LIST);
		footer(list).performClick();
		pass(1000);
		// One load-more fetches the remaining 7, giving 17 rows.
		rows(a, LIST, 17);
		footer(list).performClick();
		pass(1000);
		// Once the rows equal tot, another footer click adds nothing, and the count stays at 17.
		rows(a, LIST, 17);
		assertEquals("13900000002", text(row(a, LIST, 0), R.id.tv_item_list_repair_orders_detail_mobile));
	}

	static View footer(ZListView list) throws Exception {
		// footer is a private field of ZListView, read through reflection so the test can click
		// the load-more view.
		java.lang.reflect.Field f = ZListView.class.getDeclaredField("footer");
		f.setAccessible(true);
		return (View) f.get(list);
	}

	@Test
	public void showsTheOrdersDetailWithPictureAndWorkers() throws Exception {
		RepairOrdersActivity a = orders();
		tab(a, R.id.ll_repair_history_done, "done", 2);
		// The video path carries a {base} prefix; the played intent below shows it resolved
		// against the server's base address.
		Manager.row("repair_house", "1").put("vdo", "{base}files/repair1.mp4");
		RepairOrdersDetailActivity d = detail(a, 1);
		assertEquals("赵业主", text(d, R.id.tv_repair_orders_detail_name));
		assertEquals("WX20241", text(d, R.id.tv_repair_orders_detail_dispatch));
		assertEquals("翠湖花园1栋2单元3层302", text(d, R.id.tv_repair_orders_detail_house_resource));
		assertEquals("厨房水龙头漏水", text(d, R.id.tv_repair_orders_detail_describle));
		// The worker's name is shown followed by two spaces.
		assertEquals("李四  ", text(d, R.id.tv_repair_orders_detail_person));
		assertEquals("13800000002", text(d, R.id.tv_repair_orders_detail_person_mobile));
		assertEquals(View.VISIBLE, d.findViewById(R.id.rl_repair_orders_detail_pic).getVisibility());
		click(d, R.id.iv_repair_orders_detail_vdo_play);
		Intent play = shadowOf(d).getNextStartedActivity();
		// Data string and MIME type are joined so that one assertion checks both.
		assertEquals(AppDriver.server().base() + "files/repair1.mp4 video/mp4", play.getDataString() + " " + play.getType());
		// A done order offers no take or finish button.
		assertEquals(View.GONE, d.findViewById(R.id.tv_repair_orders_detail_get_task).getVisibility());
	}

	@Test
	public void takesANewOrderThenFinishesIt() throws Exception {
		RepairOrdersActivity a = orders();
		tab(a, R.id.ll_repair_history_pending, "new", 4);
		RepairOrdersDetailActivity d = detail(a, 0);
		assertEquals("接单", text(d, R.id.tv_repair_orders_detail_get_task));
		click(d, R.id.tv_repair_orders_detail_get_task);
		dialogClick(R.id.btn_dialog_common_exit_done);
		dialogWith(R.id.tv_dialog_repair_orders_content);
		// Taking the order sets the server's _st for repair_house 4 to 2.
		assertEquals("2", Manager.row("repair_house", "4").getString("_st"));
		back(a, d);
		// The pending tab fetches again after the result and drops from 4 rows to 3.
		rows(a, LIST, 3);

		// The taken order now counts under processing, which rises from 2 to 3.
		tab(a, R.id.ll_repair_history_doing, "processing", 3);
		d = detail(a, 0);
		// The worker shown is now the logged-in manager.
		assertEquals("张三  ", text(d, R.id.tv_repair_orders_detail_person));
		assertEquals("完工", text(d, R.id.tv_repair_orders_detail_get_task));
		click(d, R.id.tv_repair_orders_detail_get_task);
		dialogClick(R.id.btn_dialog_common_exit_done);
		TextView done = (TextView) dialogWith(R.id.tv_dialog_repair_orders_content).findViewById(R.id.tv_dialog_repair_orders_content);
		// The result text appears only after the server replies, so the test polls for it.
		waitFor(() -> "你已成功完结本单".equals(done.getText().toString()));
		// Finishing sets _st to 3, and the processing tab falls back to 2 rows.
		assertEquals("3", Manager.row("repair_house", "4").getString("_st"));
		back(a, d);
		rows(a, LIST, 2);
		assertEquals(2, count(a, LIST));
	}
}
