/*
 * Drives the advice screen from the owner's main screen and checks the single list it shows under
 * each tab. Every test opens the screen through AppDriver.open and waits for the first tab's two
 * rows before acting, because the list fills after the screen appears. The content helper reads a
 * row's text by position. Tab switches reload the same list view, so each wait checks both the row
 * count and the first row's text to tell the new tab's rows from the old ones.
 */
package com.calvera.yitai.ownerservices;

import static com.calvera.yitai.AppDriver.click;
import static com.calvera.yitai.AppDriver.count;
import static com.calvera.yitai.AppDriver.dialog;
import static com.calvera.yitai.AppDriver.dialogClick;
import static com.calvera.yitai.AppDriver.dialogType;
import static com.calvera.yitai.AppDriver.open;
import static com.calvera.yitai.AppDriver.row;
import static com.calvera.yitai.AppDriver.text;
import static com.calvera.yitai.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.RadioButton;

import com.calvera.yitai.AppDriver;
import com.calvera.yitai.activity.OwnerAdviceActivity;
import com.calvera.yitaiowner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The suggestion and opinion tabs, and submitting one of either kind. */
@RunWith(RobolectricTestRunner.class)
public class AdviceJobsTest {

	/**
	 * Both tabs render into this one list view, so a row position refers to whichever tab was
	 * loaded last.
	 */
	static final int LIST = R.id.lv_owner_advice_suggest_content;

	/**
	 * Reads the content text of row i; every caller first waits for the count it needs, so i is
	 * below the rows shown.
	 */
	static String content(OwnerAdviceActivity a, int i) {
		return text(row(a, LIST, i), R.id.tv_item_list_owner_advice_content);
	}

	@Test
	public void showsSuggestionsAndOpinionsUnderTheirTabs() throws Exception {
		final OwnerAdviceActivity a = open(AppDriver.OWNER, false, R.id.iv_owner_main_advice, OwnerAdviceActivity.class);
		waitFor(() -> count(a, LIST) == 2);
		assertEquals("建议在小区增设儿童游乐设施", content(a, 0));
		assertEquals("回复：已列入明年计划，谢谢建议", text(row(a, LIST, 0), R.id.tv_item_list_owner_advice_reply));
		// The second suggestion has no reply, so its reply view is hidden rather than shown with
		// empty text.
		assertEquals(View.GONE, row(a, LIST, 1).findViewById(R.id.tv_item_list_owner_advice_reply).getVisibility());

		click(a, R.id.tv_owner_advice_opinion);
		// Waiting on the count alone would pass at once, since the suggestion tab also has two
		// rows; the first row's text shows the opinion rows have replaced them.
		waitFor(() -> count(a, LIST) == 2 && content(a, 0).equals("保安夜间巡逻次数太少"));
		assertEquals("停车收费标准不透明", content(a, 1));
	}

	/** A tab switched while offline shows none of the other tab's advices. */
	@Test
	public void offlineTabSwitchEmptiesTheList() throws Exception {
		OwnerAdviceActivity a = open(AppDriver.OWNER, false, R.id.iv_owner_main_advice, OwnerAdviceActivity.class);
		waitFor(() -> count(a, LIST) == 2);
		AppDriver.offline();
		click(a, R.id.tv_owner_advice_opinion);
		AppDriver.pass(100);
		// Zero shown rows means the suggestion rows from before the switch are no longer displayed
		// under the opinion tab.
		assertEquals(0, AppDriver.shown(a, LIST, R.id.rl_item_list_owner_advice_background));
	}

	@Test
	public void aSubmittedOpinionStandsUnderItsOwnTab() throws Exception {
		final OwnerAdviceActivity a = open(AppDriver.OWNER, false, R.id.iv_owner_main_advice, OwnerAdviceActivity.class);
		waitFor(() -> count(a, LIST) == 2);
		click(a, R.id.tv_owner_advice_opinion);
		waitFor(() -> count(a, LIST) == 2 && content(a, 0).equals("保安夜间巡逻次数太少"));

		click(a, R.id.rl_owner_advice_add);
		// The dialog opens with rb_dialog_owner_advice_advice checked even from the opinion tab;
		// the test submits without changing it, and the new row still lands under the opinion tab.
		assertEquals(true, ((RadioButton) dialog().findViewById(R.id.rb_dialog_owner_advice_advice)).isChecked());
		// The ampersand in the text checks that it comes back unchanged after the round trip.
		dialogType(R.id.et_dialog_owner_advice_modify_content, "电梯广告音量过大 & 太频繁");
		dialogClick(R.id.iv_dialog_owner_advice_left);
		waitFor(() -> count(a, LIST) == 3);
		assertEquals("电梯广告音量过大 & 太频繁", content(a, 2));

		// Switching away and back reloads the opinion tab, so the third row shows the submission
		// was stored on the server and was not only added to the local list.
		click(a, R.id.tv_owner_advice_suggest);
		waitFor(() -> count(a, LIST) == 2 && content(a, 0).equals("建议在小区增设儿童游乐设施"));
		click(a, R.id.tv_owner_advice_opinion);
		waitFor(() -> count(a, LIST) == 3 && content(a, 0).equals("保安夜间巡逻次数太少"));
		assertEquals("电梯广告音量过大 & 太频繁", content(a, 2));
	}
}
