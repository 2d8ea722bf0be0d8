/*
 * Drives the friends screen as a manager: the friend list with its dial, chat and long-press
 * actions, and the search-then-add flow. friends() opens the screen and waits for the first row.
 * search() types into the input and fires the editor's Done action, so the search starts from the
 * screen's own listener just as it would from a keyboard. Results show in a separate list, and a
 * successful add returns to the friend list with the new friend last. MessageRulesTest reuses both
 * helpers.
 */
package com.calvera.yitai.messages;

import static com.calvera.yitai.AppDriver.count;
import static com.calvera.yitai.AppDriver.next;
import static com.calvera.yitai.AppDriver.open;
import static com.calvera.yitai.AppDriver.row;
import static com.calvera.yitai.AppDriver.text;
import static com.calvera.yitai.AppDriver.toast;
import static com.calvera.yitai.AppDriver.type;
import static com.calvera.yitai.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.calvera.yitai.AppDriver;
import com.calvera.yitai.activity.FriendsActivity;
import com.calvera.yitai.activity.SendMessageActivity;
import com.calvera.yitai.view.InflatedDialog;
import com.calvera.yitaiowner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The manager's friends, run from SplashActivity against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class FriendsJobsTest {
	static FriendsActivity friends() throws Exception {
		final FriendsActivity a = open(AppDriver.MANAGER, true, R.id.iv_main_my_friends, FriendsActivity.class);
		// Waits for a row because the friend list arrives after the screen opens.
		waitFor(() -> count(a, R.id.sv_friends_all_detail) > 0);
		return a;
	}

	/** Types into the search box and presses the keyboard's Done, as a user searches. */
	static void search(FriendsActivity a, String input) {
		a.findViewById(R.id.tv_friends_add).performClick();
		type(a, R.id.et_friends_phone_number_input, input);
		((EditText) a.findViewById(R.id.et_friends_phone_number_input)).onEditorAction(EditorInfo.IME_ACTION_DONE);
	}

	@Test
	public void friendListDialChatAndQuickActions() throws Exception {
		FriendsActivity a = friends();
		assertEquals(2, count(a, R.id.sv_friends_all_detail));
		View lisi = row(a, R.id.sv_friends_all_detail, 0);
		assertEquals("李四", text(lisi, R.id.iv_item_list_friends_all_user_name));
		// The department text starts with a full-width slash, so the expected value carries it.
		assertEquals("／维修组", text(lisi, R.id.tv_item_list_friends_dept));
		assertEquals("王五", text(row(a, R.id.sv_friends_all_detail, 1), R.id.iv_item_list_friends_all_user_name));

		lisi.findViewById(R.id.iv_item_list_friends_all_call).performClick();
		// The call icon starts a dial intent with the friend's number as a tel: URI, not a direct
		// call.
		Intent dial = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:13800000002", dial.getDataString());

		ListView list = (ListView) a.findViewById(R.id.sv_friends_all_detail);
		// Calls the listener directly with position 1 while passing row 0's view, so the row that
		// shows the quick-message icon follows the position, not the view; a second long-press on
		// the same position hides the icon again.
		list.getOnItemLongClickListener().onItemLongClick(list, lisi, 1, 1);
		assertEquals(View.VISIBLE, row(a, R.id.sv_friends_all_detail, 1).findViewById(R.id.iv_item_list_friends_all_long_message).getVisibility());
		assertEquals(View.GONE, row(a, R.id.sv_friends_all_detail, 0).findViewById(R.id.iv_item_list_friends_all_long_message).getVisibility());
		list.getOnItemLongClickListener().onItemLongClick(list, lisi, 1, 1);
		assertEquals(View.GONE, row(a, R.id.sv_friends_all_detail, 1).findViewById(R.id.iv_item_list_friends_all_long_message).getVisibility());

		row(a, R.id.sv_friends_all_detail, 1).findViewById(R.id.iv_item_list_friends_all_message).performClick();
		SendMessageActivity chat = next(SendMessageActivity.class);
		// The message icon on row 1 opens a chat whose intent carries id "3".
		assertEquals("3", chat.getIntent().getStringExtra("id"));
	}

	@Test
	public void searchByNameOrMobileThenAdd() throws Exception {
		final FriendsActivity a = friends();
		search(a, "13800000004");
		waitFor(() -> a.findViewById(R.id.sv_friend_content).getVisibility() == View.VISIBLE);
		assertEquals(1, count(a, R.id.lv_friend_add_deail));
		View zhao = row(a, R.id.lv_friend_add_deail, 0);
		assertEquals("赵六", text(zhao, R.id.tv_item_list_friend_name_new));
		assertEquals("13800000004", text(zhao, R.id.tv_item_list_friend_mobile_new));
		// Project and group are shown joined by a space in one text.
		assertEquals("翠湖花园项目 客服组", text(zhao, R.id.tv_item_list_friend_project_text));

		zhao.findViewById(R.id.tv_item_list_friend_add_new).performClick();
		// The add reloads the friends list; the wait ends when it reaches three rows, with the new
		// friend at index 2 and the list shown again.
		waitFor(() -> count(a, R.id.sv_friends_all_detail) == 3);
		assertEquals("添加好友成功", toast());
		assertEquals(View.VISIBLE, a.findViewById(R.id.sv_friends_all_detail).getVisibility());
		assertEquals("赵六", text(row(a, R.id.sv_friends_all_detail, 2), R.id.iv_item_list_friends_all_user_name));

		search(a, "李");
		waitFor(() -> count(a, R.id.lv_friend_add_deail) == 1 && "李四".equals(text(row(a, R.id.lv_friend_add_deail, 0), R.id.tv_item_list_friend_name_new)));
		// Adding someone who is already a friend opens an InflatedDialog instead of showing a
		// toast; its first child holds the message, and the friend count stays at three.
		row(a, R.id.lv_friend_add_deail, 0).findViewById(R.id.tv_item_list_friend_add_new).performClick();
		waitFor(() -> ShadowDialog.getLatestDialog() instanceof InflatedDialog && ShadowDialog.getLatestDialog().isShowing());
		assertEquals("对方已是您的好友", ((TextView) ((ViewGroup) ((InflatedDialog) ShadowDialog.getLatestDialog()).getContentView()).getChildAt(0)).getText().toString());
		assertEquals(3, count(a, R.id.sv_friends_all_detail));
	}

	@Test
	public void addingOneselfIsRefused() throws Exception {
		final FriendsActivity a = friends();
		search(a, "张三");
		waitFor(() -> a.findViewById(R.id.sv_friend_content).getVisibility() == View.VISIBLE);
		// The one result is the signed-in account itself, and the add tap ends in a toast.
		row(a, R.id.lv_friend_add_deail, 0).findViewById(R.id.tv_item_list_friend_add_new).performClick();
		assertEquals("不能添加自己为好友", toast());
	}
}
