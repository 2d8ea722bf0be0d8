/*
 * Drives the repair statistics screen as a manager and checks its counts and rates against the
 * server's repair rows. Each test opens RepairCountActivity from the main screen's icon, and
 * counts() polls the three status counts because each tab tap or estate choice reloads them after
 * the screen is drawn. The first test moves between owner and public repairs, narrows to one
 * estate and back to all, and changes a server row mid-test to show the figures are fetched again
 * on each tap. The second test reads one staff member's row from the servicing list.
 */
package com.calvera.yitai.manager;

import static com.calvera.yitai.AppDriver.click;
import static com.calvera.yitai.AppDriver.count;
import static com.calvera.yitai.AppDriver.dialogClick;
import static com.calvera.yitai.AppDriver.dialogWith;
import static com.calvera.yitai.AppDriver.open;
import static com.calvera.yitai.AppDriver.row;
import static com.calvera.yitai.AppDriver.text;
import static com.calvera.yitai.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import com.calvera.yitai.AppDriver;
import com.calvera.yitai.activity.RepairCountActivity;
import com.calvera.yitaiowner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Repair statistics, counted by the server from its repairs. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsJobsTest {

	/**
	 * Polls until all three texts match together rather than asserting each one, since the texts
	 * fill in only after the server answers and a plain assertEquals would race that load.
	 */
	static void counts(final RepairCountActivity a, final String undo, final String doing, final String done) {
		waitFor(() -> undo.equals(text(a, R.id.tv_repair_count_undo)) && doing.equals(text(a, R.id.tv_repair_count_doing))
				&& done.equals(text(a, R.id.tv_repair_count_done)));
	}

	@Test
	public void countsOwnerAndPublicRepairsOfAllOrOneEstate() throws Exception {
		RepairCountActivity a = open(AppDriver.MANAGER, true, R.id.iv_main_repair_about_account, RepairCountActivity.class);
		counts(a, "2", "1", "0");
		assertEquals("1", text(a, R.id.tv_repair_count_replyed));
		assertEquals("25%", text(a, R.id.tv_repair_count_percent_done));
		assertEquals("25%", text(a, R.id.tv_repair_count_percent_reply));

		// Switching to public repairs reloads the figures and hides the replied row, which is
		// checked only on the owner figures here.
		click(a, R.id.ll_repair_count_public);
		counts(a, "2", "1", "1");
		assertEquals("25%", text(a, R.id.tv_repair_count_percent_done));
		assertEquals(View.GONE, a.findViewById(R.id.rl_repair_count_replyed).getVisibility());

		click(a, R.id.ll_repair_count_community_select);
		// The estate picker is a dialog, so its list is found through dialogWith rather than on
		// the activity.
		ListView estates = (ListView) dialogWith(R.id.lv_dialog_repair_count_estates).findViewById(R.id.lv_dialog_repair_count_estates);
		// a row view that the list reuses for another estate, as on a scroll, checks that estate's radio
		View reused = estates.getAdapter().getView(1, estates.getAdapter().getView(0, null, estates), estates);
		reused.findViewById(R.id.rb_item_list_dialog_repair_count_first).performClick();
		// A fresh view for position 1 must show the radio checked, which proves the tap on the
		// recycled view was recorded for estate 1 and not for estate 0, whose view it was built
		// from.
		assertTrue(((RadioButton) estates.getAdapter().getView(1, null, estates).findViewById(R.id.rb_item_list_dialog_repair_count_first)).isChecked());
		estates.performItemClick(estates.getAdapter().getView(0, null, estates), 0, 0);
		// After finishing, the select label holds the picked estate's name, and the owner tab is
		// tapped again so the counts load for that estate only.
		dialogClick(R.id.iv_repair_count_estates_finish);
		assertEquals("翠湖花园", text(a, R.id.tv_repair_count_community_select));
		click(a, R.id.ll_repair_count_owner);
		counts(a, "2", "0", "0");
		assertEquals("33.33%", text(a, R.id.tv_repair_count_percent_done));

		// Changes repair 3's _st on the server; the screen changes only when the owner tab is
		// tapped again, which refetches and moves one repair between the first two counts (2,0,0
		// becomes 1,1,0).
		Manager.row("repair_house", "3").put("_st", "2");
		click(a, R.id.ll_repair_count_owner);
		counts(a, "1", "1", "0");

		// Choosing all estates and then the public tab brings back the earlier public figures
		// 2/1/1, which shows the estate filter is cleared and not kept.
		click(a, R.id.ll_repair_count_community_select);
		dialogClick(R.id.tv_dialog_repair_count_estates_all);
		click(a, R.id.ll_repair_count_public);
		counts(a, "2", "1", "1");
	}

	@Test
	public void listsTheStaffsTasksAndHours() throws Exception {
		RepairCountActivity a = open(AppDriver.MANAGER, true, R.id.iv_main_repair_about_account, RepairCountActivity.class);
		counts(a, "2", "1", "0");
		click(a, R.id.ll_repair_count_servicing);
		waitFor(() -> count(a, R.id.lv_repair_count_service) > 0);
		View lisi = null;
		// Scans every row for the wanted name instead of trusting a position; if no row matches,
		// lisi stays null and the next assertion fails.
		for (int i = 0; i < count(a, R.id.lv_repair_count_service); i++) {
			View v = row(a, R.id.lv_repair_count_service, i);
			lisi = "李四".equals(text(v, R.id.tv_item_list_repair_count_service_name)) ? v : lisi;
		}
		assertEquals("李四", text(lisi, R.id.tv_item_list_repair_count_service_name));
		assertEquals("3", text(lisi, R.id.tv_item_list_repair_count_service_dispatch));
		assertEquals("2", text(lisi, R.id.tv_item_list_repair_count_service_done));
		// Worked numbers: 2 done of 3 dispatched is 66.67%, shown as 66%, so the fraction is
		// dropped; the average of 26.4 hours is the 52.8-hour total over the 2 done tasks, not
		// over the 3 dispatched (17.6).
		assertEquals("66%", text(lisi, R.id.tv_item_list_repair_count_service_done_rate));
		assertEquals("52.8小时", text(lisi, R.id.tv_item_list_repair_count_service_time));
		assertEquals("26.4小时", text(lisi, R.id.tv_item_list_repair_count_service_time_average));
		assertEquals(View.VISIBLE, a.findViewById(R.id.sv_repair_count).getVisibility());
	}
}
