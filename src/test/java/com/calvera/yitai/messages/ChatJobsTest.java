/*
 * Drives a manager's chat screen opened from the friends list and checks the timed refresh, the
 * pull-down history and sending against the server's msg_chats rows. chat() opens each
 * conversation and records it in opened, a static list that the @After method walks to cancel each
 * activity's private Timer through reflection. The send test calls tearDown itself before logging
 * in as the other account, so the first chat's refresh stops and the list empties. Messages are
 * read by row position through message().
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
import static com.calvera.yitai.AppDriver.type;
import static com.calvera.yitai.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.calvera.yitai.AppDriver;
import com.calvera.yitai.activity.FriendsActivity;
import com.calvera.yitai.activity.SendMessageActivity;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitaiowner.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import stubserver.StubServer;

/** A manager's conversation with a friend, run from SplashActivity against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

	private static final List<SendMessageActivity> opened = new ArrayList<SendMessageActivity>();

	/** Stops the 3-second refresh of the chats a test opened (the activities outlive the test otherwise). */
	@After
	public void tearDown() throws Exception {
		// The timer field is private, hence getDeclaredField and setAccessible; a chat whose timer
		// is still null has nothing to cancel.
		Field timer = SendMessageActivity.class.getDeclaredField("timer");
		timer.setAccessible(true);
		for (SendMessageActivity chat : opened) {
			if (timer.get(chat) != null) {
				((Timer) timer.get(chat)).cancel();
			}
		}
		opened.clear();
	}

	/** Logs in as name, opens the friends screen and taps the message icon of the friend in row i. */
	static SendMessageActivity chat(String name, int i) throws Exception {
		final FriendsActivity friends = open(name, true, R.id.iv_main_my_friends, FriendsActivity.class);
		// Waits for row i to exist, since the friend list loads after the screen opens.
		waitFor(() -> count(friends, R.id.sv_friends_all_detail) > i);
		row(friends, R.id.sv_friends_all_detail, i).findViewById(R.id.iv_item_list_friends_all_message).performClick();
		// The chat is registered before the wait below, so tearDown still cancels its timer if
		// that wait times out.
		final SendMessageActivity chat = next(SendMessageActivity.class);
		opened.add(chat);
		waitFor(() -> count(chat, R.id.lv_send_message_detail) > 0);
		return chat;
	}

	static String message(SendMessageActivity chat, int i) {
		return text(row(chat, R.id.lv_send_message_detail, i), R.id.tv_chat_item_content);
	}

	@Test
	public void openRefreshLoadOlderAndCopy() throws Exception {
		final SendMessageActivity chat = chat(AppDriver.MANAGER, 0);
		StubServer server = AppDriver.server();
		// The first load shows ten messages, 消息3 through 消息12, so only the newest ten of the
		// conversation's twelve come back.
		assertEquals(10, count(chat, R.id.lv_send_message_detail));
		assertEquals("消息3", message(chat, 0));
		assertEquals("消息12", message(chat, 9));
		assertEquals(AppUtil.formatTimestamp("1735696200", 2), text(row(chat, R.id.lv_send_message_detail, 9), R.id.tv_chat_item_send_time));

		// a message lisi sends, then one zhangsan sends from elsewhere, each shows within the next refresh
		String[][] sent = {{"200", "2", "1", "在吗？"}, {"201", "1", "2", "在"}};
		for (final String[] m : sent) {
			// Inserted while holding the server object's monitor, so the write does not interleave
			// with other code synchronized on it; the two rows go from sender 2 to 1 and from 1 to
			// 2.
			synchronized (server) {
				server.table("msg_chats").put(new JSONObject().put("id", m[0]).put("s_admin_id", m[1]).put("re_admin_id", m[2])
						.put("the_msg", m[3]).put("ctime", StubServer.now()));
			}
			// Waits on the last row, which the timed refresh fills; with two rows added the window
			// still holds ten, so the top row moves from 消息3 to 消息5.
			waitFor(() -> m[3].equals(message(chat, count(chat, R.id.lv_send_message_detail) - 1)));
		}
		assertEquals("消息5", message(chat, 0));

		// pulling the header down prepends the batch before the oldest shown (also when the newest is one's own)
		chat.onRefresh();
		pass(1000);
		waitFor(() -> count(chat, R.id.lv_send_message_detail) > 10);
		// Pulling down adds the four messages before 消息5: 10 + 4 = 14, with 消息1 to 消息4 on top.
		assertEquals(14, count(chat, R.id.lv_send_message_detail));
		assertEquals("消息1", message(chat, 0));
		assertEquals("消息5", message(chat, 4));

		// long-press a bubble, tap the copy item
		ListView list = (ListView) chat.findViewById(R.id.lv_send_message_detail);
		android.view.View bubble = null;
		for (int i = list.getChildCount() - 1; bubble == null; i--) {
			bubble = list.getChildAt(i).findViewById(R.id.tv_chat_item_content); // the list ends at its footer
		}
		bubble.performLongClick();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		popup.getContentView().findViewById(R.id.tv_copy_txt).performClick();
		ClipboardManager clip = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
		// The clipboard must hold exactly the text of the bubble that was long-pressed.
		assertEquals(((android.widget.TextView) bubble).getText().toString(), clip.getText().toString());
	}

	@Test
	public void sendShowsInBothConversations() throws Exception {
		final SendMessageActivity chat = chat(AppDriver.MANAGER, 1);
		assertEquals(2, count(chat, R.id.lv_send_message_detail));

		// Sending with an empty input is refused with a toast.
		click(chat, R.id.btn_send_message_send);
		assertEquals("消息内容不能为空", toast());

		// Spaces, a colon and & must pass through unchanged, as the text read back in both
		// conversations shows.
		type(chat, R.id.et_send_message_input, "明天 9:00 开会 & 交周报");
		click(chat, R.id.btn_send_message_send);
		waitFor(() -> count(chat, R.id.lv_send_message_detail) == 3);
		assertEquals("明天 9:00 开会 & 交周报", message(chat, 2));
		assertEquals("", text(chat, R.id.et_send_message_input));

		// Stops and forgets the first chat, then logs in as the other account; its friend row 0 is
		// the manager (intent id "1"), and its view shows the same three messages.
		tearDown();
		final SendMessageActivity other = chat("wangwu", 0);
		assertEquals("1", other.getIntent().getStringExtra("id"));
		assertEquals(3, count(other, R.id.lv_send_message_detail));
		assertEquals("明天 9:00 开会 & 交周报", message(other, 2));
	}
}
