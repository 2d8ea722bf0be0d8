/*
 * Tests MessageFactory.create, which turns a reply's JSON and a type code into a BaseResponse
 * subclass. One test walks a table of every requested type code. Another feeds it live stub-server
 * replies for both logins, both profiles and the update check. The last pins down how the code
 * field is read when it is missing, not a number or unknown.
 */
package com.calvera.yitai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.calvera.yitai.api.MessageFactory;
import com.calvera.yitai.base.BaseResponse;
import com.calvera.yitai.http.HttpUtil;
import com.calvera.yitai.response.*;
import com.calvera.yitai.response2.*;
import com.calvera.yitaiowner.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessageFactoryTest {

	/** Each type code the app requests, with the class its callback tests with instanceof. */
	private static final Object[][] TYPES = { { AdminDetailResponse.class, 3 }, { AdminProfileResponse.class, 5 },
			{ LoginLogResponse.class, 6 }, { PlainResponseC.class, 8 }, { PlainResponseD.class, 9 },
			{ AdminListResponse.class, 10 }, { AdminGroupListResponse.class, 11 },
			{ com.calvera.yitai.response.StatusResponse.class, 12 }, { DocumentListResponse.class, 15 },
			{ PlainResponseE.class, 17 }, { EditDocResponse.class, 18 }, { EstateListResponse.class, 19, 76 },
			{ ClassInfo.class, 20, 72 }, { BareResponse.class, 22, 71, 75 }, { RepairTaskList.class, 23, 73 },
			{ RepairOrderDetail.class, 24, 74 }, { EstateStatusSummaryResponse.class, 25 },
			{ EstateStatusListResponse.class, 28 }, { AdminTaskStatsResponse.class, 29 },
			{ EstateRepairList.class, 30, 68 }, { RepairTaskDetailResponse.class, 31, 69 },
			{ DeleteDocResponse.class, 32 }, { DataStringResponse.class, 33, 81 }, { MessageListResponse.class, 34 },
			{ PlainResponseB.class, 35 }, { NoteListResponse.class, 36 },
			{ com.calvera.yitai.response.NoticeListResponse.class, 37 }, { NoticeDetailResponse.class, 38, 39, 65 },
			{ EmptyResponse.class, 40, 79 }, { VisitList.class, 41 }, { RepairTaskDetail.class, 42 },
			{ PlainResponse.class, 43, 44 }, { BlockListResponse.class, 45, 82 }, { UnitListResponse.class, 46, 83 },
			{ LayerListResponse.class, 47, 84 }, { OwnerInfo.class, 48 }, { OwnerProfile.class, 50 },
			{ MessageList.class, 52 }, { com.calvera.yitai.response2.StatusResponse.class, 53 },
			{ ComplaintList.class, 55 }, { ComplaintDetail.class, 56 }, { CountResponse.class, 57 },
			{ NoticeList.class, 58 }, { BusinessTypeListResponse.class, 59 }, { BusinessListResponse.class, 60 },
			{ BusinessDetailResponse.class, 61 }, { GoodsListResponse.class, 62 }, { GoodsDetailResponse.class, 63 },
			{ com.calvera.yitai.response2.NoticeListResponse.class, 64 }, { FeeList.class, 66 },
			{ FeeDetail.class, 67 }, { PayClassListResponse.class, 70 }, { BusinessBriefListResponse.class, 77 },
			{ FreeClassListResponse.class, 78 }, { ReminderListResponse.class, 80 }, { NoticeDetail.class, 85 },
			{ AppVersionResponse.class, 86 } };

	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * The factory's result is cast to BaseResponse, and a null result stays null.
	 */
	private BaseResponse create(String json, int type) throws Exception {
		return (BaseResponse) MessageFactory.create(new JSONObject(json), type, context);
	}

	@Test
	public void everyTypeBuildsTheClassItsCallbackCastsTo() throws Exception {
		// Code 1 maps to this message for every type, so one expected string serves the whole
		// table.
		String e1 = context.getString(R.string.response_message_e1);
		for (Object[] t : TYPES) {
			// Index 0 holds the class and every later entry is a code, so a row such as
			// BareResponse with 22, 71 and 75 is checked three times.
			for (int i = 1; i < t.length; i++) {
				BaseResponse r = create("{\"code\":1}", (Integer) t[i]);
				// assertSame on the class demands the exact class, not a subclass. A null response
				// fails here, with its type code in the message, before getMessage is reached.
				assertSame("type " + t[i], t[0], r == null ? null : r.getClass());
				assertEquals(e1, r.getMessage());
			}
		}
	}

	@Test
	public void serverRepliesParse() throws Exception {
		// Starts or resets the stub server and points yitai.server at it, so HttpUtil.fetchString
		// on the fixed base reaches it.
		AppDriver.server();
		String base = "http://203.0.113.10:7976/index.php/api/";
		String manager = "/login_name/" + AppDriver.MANAGER + "/login_password/" + AppDriver.PASSWORD;
		String owner = "/login_name/" + AppDriver.OWNER + "/login_password/" + AppDriver.PASSWORD;
		// Each pair is a URL and the code that parses its reply: the two logins, the two profile
		// reads and the update check.
		Object[][] replies = { { base + "manager/login" + manager, 3 }, { base + "owner/login" + owner, 48 },
				{ base + "manager/get_my_info" + manager, 5 }, { base + "owner/get_my_info" + owner, 50 },
				{ base + "manager/update" + manager, 86 } };
		for (Object[] r : replies) {
			BaseResponse response = create(HttpUtil.fetchString((String) r[0]), (Integer) r[1]);
			assertNotNull("type " + r[1], response);
			assertEquals(0, response.getCode());
		}
	}

	@Test
	public void errorCodeReading() throws Exception {
		// A code that is not a number reads as -1 with the e00 message.
		BaseResponse notNumber = create("{\"code\":\"x\"}", 43);
		assertEquals(-1, notNumber.getCode());
		assertEquals(context.getString(R.string.response_message_e00), notNumber.getMessage());
		// An unknown code keeps its value but gets no message.
		BaseResponse unknown = create("{\"code\":99}", 43);
		assertEquals(99, unknown.getCode());
		assertNull(unknown.getMessage());
		// With no code at all, the factory builds nothing.
		assertNull(create("{}", 43));
	}
}
