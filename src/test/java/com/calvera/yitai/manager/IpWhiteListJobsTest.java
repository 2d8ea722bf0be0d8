/*
 * Opens the whitelist screen as a manager and checks it against the server's manager_ip_allow
 * table, which starts with two entries. address types the four octets into the dialog's four
 * fields. The first test adds an entry through the add dialog, then edits the second row through
 * the same dialog, checking the list row and the server row each time. The second leaves one octet
 * empty and expects the missing-parameter toast, with both the table and the list still at two
 * entries.
 */
package com.calvera.yitai.manager;

import static com.calvera.yitai.AppDriver.click;
import static com.calvera.yitai.AppDriver.dialogClick;
import static com.calvera.yitai.AppDriver.dialogType;
import static com.calvera.yitai.AppDriver.open;
import static com.calvera.yitai.AppDriver.row;
import static com.calvera.yitai.AppDriver.text;
import static com.calvera.yitai.AppDriver.toast;
import static com.calvera.yitai.AppDriver.waitFor;
import static com.calvera.yitai.manager.Manager.rows;
import static org.junit.Assert.assertEquals;

import com.calvera.yitai.AppDriver;
import com.calvera.yitai.activity.WhiteListActivity;
import com.calvera.yitaiowner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** IP whitelist: list, add and edit an entry with the four address fields. */
@RunWith(RobolectricTestRunner.class)
public class IpWhiteListJobsTest {

	static final int LIST = R.id.lv_white_list;

	static void address(String a, String b, String c, String d) {
		dialogType(R.id.et_ip_first, a);
		dialogType(R.id.et_ip_second, b);
		dialogType(R.id.et_ip_third, c);
		dialogType(R.id.et_ip_four, d);
	}

	@Test
	public void listsAddsAndEditsEntries() throws Exception {
		WhiteListActivity a = open(AppDriver.MANAGER, true, R.id.iv_main_ip_white_list, WhiteListActivity.class);
		rows(a, LIST, 2);
		assertEquals("前台电脑", text(row(a, LIST, 0), R.id.tv_item_list_ip_white_name));
		assertEquals("192.168.1.10", text(row(a, LIST, 0), R.id.tv_item_list_ip_white_address));

		click(a, R.id.layout_white_add);
		dialogType(R.id.et_dialog_white_list_add, "财务室");
		// The new entry is appended as the third row and stored on the server with id 3.
		address("172", "16", "0", "8");
		dialogClick(R.id.tv_dialog_white_list_add);
		rows(a, LIST, 3);
		assertEquals("172.16.0.8", text(row(a, LIST, 2), R.id.tv_item_list_ip_white_address));
		assertEquals("财务室", Manager.row("manager_ip_allow", "3").getString("the_user"));

		// The modify button of row 1 opens the same dialog for that entry; only the address is
		// retyped, and the name stays the same.
		row(a, LIST, 1).findViewById(R.id.tv_item_list_ip_white_modify).performClick();
		address("10", "0", "0", "26");
		dialogClick(R.id.tv_dialog_white_list_add);
		// The list changes only after the server replies, so the test polls for the new address
		// instead of reading it at once.
		waitFor(() -> "10.0.0.26".equals(text(row(a, LIST, 1), R.id.tv_item_list_ip_white_address)));
		assertEquals("工程部", text(row(a, LIST, 1), R.id.tv_item_list_ip_white_name));
		assertEquals("10.0.0.26", Manager.row("manager_ip_allow", "2").getString("ip"));
	}

	@Test
	public void refusesAnAddressWithAnEmptyField() throws Exception {
		WhiteListActivity a = open(AppDriver.MANAGER, true, R.id.iv_main_ip_white_list, WhiteListActivity.class);
		rows(a, LIST, 2);
		click(a, R.id.layout_white_add);
		dialogType(R.id.et_dialog_white_list_add, "财务室");
		// The second octet is left empty.
		address("172", "", "0", "8");
		dialogClick(R.id.tv_dialog_white_list_add);
		waitFor(() -> "缺少参数".equals(toast()));
		// The server table still holds two rows, so the refused entry was not stored.
		assertEquals(2, AppDriver.server().table("manager_ip_allow").length());
		rows(a, LIST, 2);
	}
}
