/*
 * Feeds literal JSON to MessageFactory.create with a numeric type and checks how each response
 * class maps fields and error codes; it also runs one screen check of the friend search. read()
 * wraps that call with the Robolectric application as the context. HistoryInfo and OrderInfo
 * return values through getters named for other fields, so the assertions pin down which JSON key
 * each getter reads.
 */
package com.calvera.yitai.messages;

import static com.calvera.yitai.AppDriver.toast;
import static com.calvera.yitai.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.calvera.yitai.activity.FriendsActivity;
import com.calvera.yitai.api.MessageFactory;
import com.calvera.yitai.model.HistoryInfo;
import com.calvera.yitai.model.OrderInfo;
import com.calvera.yitai.response.AdminGroupListResponse;
import com.calvera.yitai.response.MessageListResponse;
import com.calvera.yitai.response.NoticeDetailResponse;
import com.calvera.yitai.response2.NoticeList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the message jobs rest on: how the response classes read the server's JSON and its error codes, and the search's input check. */
@RunWith(RobolectricTestRunner.class)
public class MessageRulesTest {

	static Object read(String json, int type) throws Exception {
		return MessageFactory.create(new JSONObject(json), type, RuntimeEnvironment.getApplication());
	}

	@Test
	public void responsesReadTheirJson() throws Exception {
		MessageListResponse chat = (MessageListResponse) read("{\"code\":0,\"datas\":{\"end_id\":\"105\",\"datas\":["
				+ "{\"id\":\"105\",\"s_admin_id\":\"2\",\"re_admin_id\":\"1\",\"re_login_name\":\"zhangsan\",\"the_msg\":\"早\",\"ctime\":\"1735689600\"},"
				+ "{\"id\":\"106\",\"s_admin_id\":\"1\",\"re_admin_id\":\"2\",\"re_login_name\":\"lisi\",\"the_msg\":\"早上好\",\"ctime\":\"1735690200\"}]}}", 34);
		// end_id is taken from the outer datas object. In each HistoryInfo, the_msg comes back
		// from getLocation, re_login_name from getType, s_admin_id from getContent and ctime from
		// getOperator.
		assertEquals("105", chat.getEndId());
		HistoryInfo last = (HistoryInfo) chat.getMessages().get(1);
		assertEquals("早上好", last.getLocation());
		assertEquals("lisi", last.getType());
		assertEquals("2", last.getContent());
		assertEquals("1735690200", last.getOperator());

		OrderInfo found = (OrderInfo) ((AdminGroupListResponse) read("{\"code\":0,\"datas\":[{\"admin_id\":\"4\",\"real_name\":\"赵六\","
				+ "\"cellphone\":\"13800000004\",\"project\":\"翠湖花园项目\",\"group\":\"客服组\"}]}", 11)).getGroupMembers().get(0);
		// admin_id is read by getUserName, and real_name by both getUserId and getOrderId.
		assertEquals("4", found.getUserName());
		assertEquals("赵六", found.getUserId());
		assertEquals("赵六", found.getOrderId());

		// A total of "0" with datas as the string "false" leaves the item list null rather than
		// empty.
		NoticeList empty = (NoticeList) read("{\"code\":0,\"datas\":{\"tot\":\"0\",\"datas\":\"false\"}}", 58);
		assertEquals("0", empty.getTotal());
		assertNull(empty.getItems());

		NoticeDetailResponse bare = (NoticeDetailResponse) read("{\"code\":0,\"datas\":{\"title\":\"t\",\"ctime\":\"1\",\"content\":\"c\"}}", 38);
		assertNull(bare.getFiles());
	}

	@Test
	public void errorCodesGiveTheAppsOwnTexts() throws Exception {
		// A code given as the string "1" still reads as the int 1, and the message is the app's
		// own text, not the server's datas string; the message list stays null.
		MessageListResponse wrongLogin = (MessageListResponse) read("{\"code\":\"1\",\"datas\":\"服务器的话\"}", 34);
		assertEquals(1, wrongLogin.getCode());
		assertEquals("用户名或密码错误", wrongLogin.getMessage());
		assertNull(wrongLogin.getMessages());
		assertEquals("记录不存在", ((NoticeDetailResponse) read("{\"code\":3}", 39)).getMessage());
		// JSON with no code makes the factory return null.
		assertNull(read("{\"datas\":[]}", 10));
	}

	@Test
	public void emptySearchGetsTheServersRefusal() throws Exception {
		final FriendsActivity a = FriendsJobsTest.friends();
		FriendsJobsTest.search(a, "");
		// The toast is polled because it appears only after the server answers.
		waitFor(() -> "缺少参数".equals(toast()));
	}
}
