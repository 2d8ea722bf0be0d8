/*
 * Drives the home screen after login and checks which activity each tile and each title-menu item
 * starts, and with which extras. tap and menu first clear Robolectric's record of started
 * activities, so Steps.started returns the intent this click caused and not one left from login or
 * an earlier step. openMenu clicks the title menu and takes the popup's list from the shadow
 * application. label renders one adapter row to read its text. The manager test covers the manager
 * tiles and menu; the owner tests cover the owner tiles, the menu's labels and routes, and the
 * version item, which starts nothing and shows a toast.
 */
package com.calvera.yitai.entry;

import static com.calvera.yitai.AppDriver.click;
import static com.calvera.yitai.AppDriver.login;
import static com.calvera.yitai.AppDriver.pass;
import static com.calvera.yitai.AppDriver.toast;
import static com.calvera.yitai.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calvera.yitai.AppDriver;
import com.calvera.yitai.activity.*;
import com.calvera.yitai.api.entity.HouseInfo;
import com.calvera.yitai.response.AdminProfileResponse;
import com.calvera.yitai.response2.OwnerProfile;
import com.calvera.yitaiowner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Each tile and each item of the title menu opens its screen with the extras it needs. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	/**
	 * Clears the started queue, clicks the view and asserts that the next started intent targets
	 * the expected class, then returns it so the caller can check extras; if nothing started,
	 * Steps.started throws an AssertionError.
	 */
	static Intent tap(Activity a, int id, Class<?> screen) {
		Steps.noMoreStarted();
		click(a, id);
		Intent i = Steps.started();
		assertEquals(screen.getName(), i.getComponent().getClassName());
		return i;
	}

	/**
	 * Clicks a menu row by position, passing the position as the id too and no view, then lets
	 * pass(10) run the pending work before reading the queue.
	 */
	static Intent menu(Activity a, int item, Class<?> screen) {
		Steps.noMoreStarted();
		ListView list = openMenu(a);
		list.performItemClick(null, item, item);
		pass(10);
		// A null screen means the item should start no activity, so the queue is not read; the
		// caller checks the effect another way, as ownerMenu does with the toast.
		if (screen == null) {
			return null;
		}
		Intent i = Steps.started();
		assertEquals(screen.getName(), i.getComponent().getClassName());
		return i;
	}

	static ListView openMenu(Activity a) {
		click(a, R.id.ll_common_title_menu);
		PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(p.isShowing());
		return (ListView) p.getContentView().findViewById(R.id.lv_popup_windows_content);
	}

	static String label(ListView list, int item) {
		// Asks the adapter for a fresh row with no recycled view, so the text is what the adapter
		// binds for that position whether or not the list has laid out its rows.
		return ((TextView) list.getAdapter().getView(item, null, list).findViewById(R.id.tv_item_post_detail_pop_tab_name)).getText().toString();
	}

	@Test
	public void managerTiles() throws Exception {
		MainActivity m = login(AppDriver.MANAGER, true);
		Intent i = tap(m, R.id.iv_main_repair, RepairActivity.class);
		assertEquals("张三", i.getStringExtra("realName"));
		assertEquals("13800000001", i.getStringExtra("cellPhone"));
		tap(m, R.id.iv_main_repair_history, RepairHistoryActivity.class);
		// Both diary tiles open the same screen and differ only in tabWorkDiary: 0 for the work
		// tile, 1 for the feelings tile, while -1 would mean the extra is missing.
		assertEquals(0, tap(m, R.id.iv_main_work_diary, WorkDiaryActivity.class).getIntExtra("tabWorkDiary", -1));
		assertEquals(1, tap(m, R.id.iv_main_feelings_diary, WorkDiaryActivity.class).getIntExtra("tabWorkDiary", -1));
		tap(m, R.id.iv_main_repair_about_orders, RepairOrdersActivity.class);
		tap(m, R.id.iv_main_repair_about_account, RepairCountActivity.class);
		i = tap(m, R.id.iv_main_my_friends, FriendsActivity.class);
		assertEquals("张三", i.getStringExtra("realName"));
		// Only the ending of the avatar path is compared, so the check does not depend on the
		// directory that comes before it.
		assertTrue(i.getStringExtra("myUserHead").endsWith("files/avatar_manager.png"));
		tap(m, R.id.iv_main_property_notice, PropertyNoticeActivity.class);
		tap(m, R.id.iv_main_ip_white_list, WhiteListActivity.class);
		i = tap(m, R.id.rl_main_user_detail, PersonalDataActivity.class);
		assertEquals("zhangsan", ((AdminProfileResponse) i.getSerializableExtra("personalData")).getAdminName());
		// the menu: its second item is the notice board for a manager
		ListView list = openMenu(m);
		// The manager's menu has six entries, and the notice board sits at index 1.
		assertEquals(6, list.getAdapter().getCount());
		assertEquals("物业公告", label(list, 1));
		// Item 0 is clicked directly instead of through menu(), and the intent is read straight
		// off the queue; its realName matches the repair tile's.
		list.performItemClick(null, 0, 0);
		assertEquals("张三", Steps.started().getStringExtra("realName"));
		// menu opens the popup again, because the click above has already used it.
		menu(m, 1, PropertyNoticeActivity.class);
	}

	@Test
	public void ownerTiles() throws Exception {
		MainActivity m = login(AppDriver.OWNER, false);
		Intent i = tap(m, R.id.iv_owner_main_repair, OwnerRepairActivity.class);
		assertEquals("赵业主", i.getStringExtra("realName"));
		assertEquals("13900000001", i.getStringExtra("cellPhone"));
		assertEquals("翠湖花园", i.getStringExtra("houseSource"));
		// For an owner, personalData is the list of houses, two here, not a profile object.
		assertEquals(2, ((List<?>) i.getSerializableExtra("personalData")).size());
		tap(m, R.id.iv_owner_main_repair_history, RepairHistoryActivity.class);
		i = tap(m, R.id.iv_owner_main_community_ommerce, OwnerPropertyActivity.class);
		assertEquals("金桂苑 A栋1单元1层101室", i.getStringExtra("address"));
		assertTrue(i.getStringExtra("myUserHead").endsWith("files/avatar_owner.png"));
		tap(m, R.id.iv_owner_main_pay_fee, OwnerPayFeeActivity.class);
		i = tap(m, R.id.iv_owner_main_complain, OwnerComplainActivity.class);
		// The complaint screen gets the same house list, checked by the first house's number.
		assertEquals("302", ((HouseInfo) ((List<?>) i.getSerializableExtra("personalData")).get(0)).getHouseNo());
		// The account tile hands an OwnerProfile, while for a manager the profile tile hands an
		// AdminProfileResponse.
		assertEquals("owner1", ((OwnerProfile) tap(m, R.id.iv_owner_main_account, PersonalDataActivity.class).getSerializableExtra("personalData")).getOwnerName());
		tap(m, R.id.rl_owner_main_user_detail, PersonalDataActivity.class);
		tap(m, R.id.iv_owner_main_advice, OwnerAdviceActivity.class);
		tap(m, R.id.iv_owner_main_notice, OwnerNoticeActivity.class);
	}

	/** For an owner: the six menu items, the menu's repair route hands the same extras as the tile. */
	@Test
	public void ownerMenu() throws Exception {
		MainActivity m = login(AppDriver.OWNER, false);
		ListView list = openMenu(m);
		// The labels are compared in this order, so a reordered menu fails at the first position
		// that moved.
		String[] labels = { "我要报修", "我要投诉", "个人信息", "推送设置", "版本更新", "技术支持" };
		for (int k = 0; k < labels.length; k++) {
			assertEquals(labels[k], label(list, k));
		}
		// The repair item is read off the queue directly, so its house source and two-house list
		// can be compared with what the repair tile hands.
		list.performItemClick(null, 0, 0);
		Intent i = Steps.started();
		assertEquals(OwnerRepairActivity.class.getName(), i.getComponent().getClassName());
		assertEquals("翠湖花园", i.getStringExtra("houseSource"));
		assertEquals(2, ((List<?>) i.getSerializableExtra("personalData")).size());
		assertEquals("13900000001", menu(m, 1, OwnerComplainActivity.class).getStringExtra("cellPhone"));
		assertEquals("赵业主", ((OwnerProfile) menu(m, 2, PersonalDataActivity.class).getSerializableExtra("personalData")).getRealName());
		menu(m, 3, PushSettingsActivity.class);
		menu(m, 5, TechnicalSupportActivity.class);
		// The version item starts no activity, so null is passed; when the server's version is not
		// newer, the result shows up only as the toast awaited below.
		menu(m, 4, null);
		waitFor(() -> "当前版本已经是最新".equals(toast()));
	}
}
