/*
 * Exercises the complaint list: opening it from the main screen, paging, filing a complaint
 * through the add dialog, and opening a complaint's detail screen. openComplaints and loadMore are
 * shared with OwnerServiceRulesTest, which relies on the first page holding ten rows and on
 * loadMore giving the request a second to run. Detail screens are reached by clicking a row's
 * background view and taking the started activity from next. The test then waits for a field to
 * fill, because the detail loads after the screen opens.
 */
package com.calvera.yitai.ownerservices;

import static com.calvera.yitai.AppDriver.click;
import static com.calvera.yitai.AppDriver.count;
import static com.calvera.yitai.AppDriver.dialog;
import static com.calvera.yitai.AppDriver.dialogClick;
import static com.calvera.yitai.AppDriver.dialogText;
import static com.calvera.yitai.AppDriver.dialogType;
import static com.calvera.yitai.AppDriver.items;
import static com.calvera.yitai.AppDriver.next;
import static com.calvera.yitai.AppDriver.open;
import static com.calvera.yitai.AppDriver.pass;
import static com.calvera.yitai.AppDriver.row;
import static com.calvera.yitai.AppDriver.text;
import static com.calvera.yitai.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.calvera.yitai.AppDriver;
import com.calvera.yitai.activity.OwnerComplainActivity;
import com.calvera.yitai.activity.OwnerComplainDetailActivity;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitaiowner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The owner's complaints, paged; filing one; its detail. */
@RunWith(RobolectricTestRunner.class)
public class ComplainJobsTest {

	static final int LIST = R.id.lv_owner_complain_content;

	/**
	 * The first page holds ten complaints; returning only once all ten are shown lets callers
	 * index rows 0 to 9 at once.
	 */
	static OwnerComplainActivity openComplaints() throws Exception {
		final OwnerComplainActivity a = open(AppDriver.OWNER, false, R.id.iv_owner_main_complain, OwnerComplainActivity.class);
		waitFor(() -> count(a, LIST) == 10);
		return a;
	}

	/**
	 * Calls the list's load-more hook directly instead of a pull gesture, then lets one second
	 * pass so the request can run before callers assert.
	 */
	static void loadMore(OwnerComplainActivity a) {
		a.onLoadMore();
		pass(1000);
	}

	@Test
	public void listsTheOwnersComplaintsPageByPage() throws Exception {
		final OwnerComplainActivity a = openComplaints();
		View first = row(a, LIST, 0);
		assertEquals("房屋管理类", text(first, R.id.tv_item_list_owner_complain_type));
		assertEquals("金桂苑", text(first, R.id.tv_item_list_owner_complain_project));
		assertEquals("13900000001", text(first, R.id.tv_item_list_owner_complain_mobile));
		// The expected time is built with AppUtil.formatTimestamp on the raw seconds value with
		// argument 2, so the test follows the app's own format instead of fixing one.
		assertEquals(AppUtil.formatTimestamp("1717200000", 2), text(first, R.id.tv_item_list_owner_complain_time));

		loadMore(a);
		// The second page adds two rows, 10 + 2 = 12, so the last row sits at index 11.
		waitFor(() -> count(a, LIST) == 12);
		assertEquals("环境管理类", text(row(a, LIST, 11), R.id.tv_item_list_owner_complain_type));
	}

	@Test
	public void filesAComplaintWhoseDetailOpensFromTheList() throws Exception {
		final OwnerComplainActivity a = openComplaints();
		click(a, R.id.rl_owner_complain_record_add);
		// The name field is already filled from the logged-in owner's record before any typing.
		assertEquals("赵业主", dialogText(R.id.et_dialog_owner_complain_name));
		// The complaint dialog's content field is et_dialog_owner_advice_modify_content and its
		// submit button is iv_dialog_owner_advice_left, the same ids the advice dialog uses.
		dialogType(R.id.et_dialog_owner_advice_modify_content, "消防通道被堵 & 无人管理");
		// Spinner index 2 picks the type the new row shows below; Owner.select also fires the
		// listener, as a tap would.
		Owner.select((android.widget.Spinner) dialog().findViewById(R.id.spinner_dialog_owner_complain_add), 2);
		ListView houses = (ListView) dialog().findViewById(R.id.lv_owner_complain_add_house_resource);
		// Builds the row for position 1 straight from the adapter's getView instead of relying on
		// laid-out children, then clicks its radio button to choose that house.
		View house = items(houses).getView(1, null, houses);
		assertEquals("金桂苑A栋1单元1层101号", text(house, R.id.rb_item_list_owner_house_resource));
		house.findViewById(R.id.rb_item_list_owner_house_resource).performClick();
		dialogClick(R.id.iv_dialog_owner_advice_left);
		// The new complaint is appended to the loaded page, taking the count from 10 to 11, so it
		// sits at index 10.
		waitFor(() -> count(a, LIST) == 11);

		View added = row(a, LIST, 10);
		assertEquals("安全管理类", text(added, R.id.tv_item_list_owner_complain_type));
		assertEquals("金桂苑", text(added, R.id.tv_item_list_owner_complain_project));
		added.findViewById(R.id.rl_item_list_owner_complain_background).performClick();
		final OwnerComplainDetailActivity d = next(OwnerComplainDetailActivity.class);
		waitFor(() -> !text(d, R.id.tv_item_list_owner_complain_detail_content).isEmpty());
		assertEquals("消防通道被堵 & 无人管理", text(d, R.id.tv_item_list_owner_complain_detail_content));
		assertEquals("赵业主", text(d, R.id.tv_item_list_owner_complain_detail_person));
		assertEquals("金桂苑", text(d, R.id.tv_item_list_owner_complain_detail_project));
		// A freshly filed complaint shows the unhandled status.
		assertEquals("未处理", text(d, R.id.tv_item_list_owner_complain_detail_status));
	}

	@Test
	public void showsTheDetailAndStatusOfAComplaint() throws Exception {
		final OwnerComplainActivity a = openComplaints();
		row(a, LIST, 3).findViewById(R.id.rl_item_list_owner_complain_background).performClick();
		final OwnerComplainDetailActivity d = next(OwnerComplainDetailActivity.class);
		waitFor(() -> !text(d, R.id.tv_item_list_owner_complain_detail_status).isEmpty());
		assertEquals("环境管理类", text(d, R.id.tv_item_list_owner_complain_detail_type));
		assertEquals("垃圾清运不及时", text(d, R.id.tv_item_list_owner_complain_detail_content));
		assertEquals("已回访", text(d, R.id.tv_item_list_owner_complain_detail_status));
		// Only the start of the formatted time is compared; the clock part and the day's last
		// digit are left unchecked.
		assertTrue(text(d, R.id.tv_item_list_owner_complain_detail_time).startsWith("2024-06-1"));
	}
}
