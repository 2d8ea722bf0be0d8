/*
 * Tests the commerce response classes on hand-built JSON, and two screens on edited or odd server
 * data. setUp takes AppDriver's server and the application context before each test. The response
 * tests use the context only for message lookups, while the screen tests edit the server's tables
 * before opening a screen. For the ad detail, the test stores the owner's credentials in UserPrefs
 * and starts the activity with Robolectric directly. This skips the splash and login path that
 * OwnerCommerceTest.home takes.
 */
package com.calvera.yitai.property;

import static com.calvera.yitai.AppDriver.pass;
import static com.calvera.yitai.AppDriver.text;
import static com.calvera.yitai.AppDriver.toast;
import static com.calvera.yitai.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;
import android.widget.RadioGroup;
import android.widget.ViewFlipper;

import com.calvera.yitai.AppDriver;
import com.calvera.yitai.activity.OwnerPropertyActivity;
import com.calvera.yitai.activity.OwnerPropertyAdsDetailActivity;
import com.calvera.yitai.model.FeedbackInfo;
import com.calvera.yitai.model.NoticeInfo;
import com.calvera.yitai.model.StatusMessage;
import com.calvera.yitai.prefs.user.UserPrefs;
import com.calvera.yitai.response2.BusinessDetailResponse;
import com.calvera.yitai.response2.NoticeListResponse;
import com.calvera.yitai.response2.ReminderListResponse;
import com.calvera.yitai.session.Settings;
import com.calvera.yitaiowner.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The rules the commerce jobs rest on: error codes and their toasts, the response classes' reading, the home screen with odd data. */
@RunWith(RobolectricTestRunner.class)
public class OwnerCommerceRulesTest {

	private StubServer server;
	private Context context;

	@Before
	public void setUp() throws Exception {
		server = AppDriver.server();
		context = RuntimeEnvironment.getApplication();
	}

	/** A merchant's products: an object of rows, false, or an error code that leaves everything unread. */
	@Test
	public void merchantDetailReadsProductsFalseAndErrorCode() throws Exception {
		// Products come as an object whose datas holds the rows, not as a bare array.
		JSONObject goods = new JSONObject().put("datas", new JSONArray()
				.put(new JSONObject().put("id", "7").put("goods_name", "米").put("goods_intro", "<p>好米</p>").put("pic", "p.png")));
		JSONObject detail = new JSONObject().put("business_name", "店").put("intro", "i").put("pic", "c.png").put("telephone", "1");
		// Copying detail through toString keeps products out of the shared object, which is reused
		// below with products set to false.
		BusinessDetailResponse r = new BusinessDetailResponse(new JSONObject().put("code", 0)
				.put("datas", new JSONObject(detail.toString()).put("products", goods)), context);
		// A product's id comes back through getAuthor, goods_name through getContent and pic
		// through getRating.
		FeedbackInfo first = (FeedbackInfo) r.getProducts().get(0);
		assertEquals("7", first.getAuthor());
		assertEquals("米", first.getContent());
		assertEquals("p.png", first.getRating());

		// Here code is the string "0"; products false leaves getProducts null, while the other
		// fields, such as the business name, are still read.
		r = new BusinessDetailResponse(new JSONObject().put("code", "0").put("datas", detail.put("products", false)), context);
		assertNull(r.getProducts());
		assertEquals("店", r.getBusinessName());

		// With code "3" and no datas, getCode is 3 and the message comes from the resource
		// response_message_e3.
		r = new BusinessDetailResponse(new JSONObject().put("code", "3"), context);
		assertEquals(3, r.getCode());
		assertEquals(context.getString(R.string.response_message_e3), r.getMessage());
	}

	/** Ads: tot "0" leaves no rows; rows map title, content and the formatted time; the ticker's ids are numbers. */
	@Test
	public void adListsReadTotalRowsAndIds() throws Exception {
		NoticeListResponse none = new NoticeListResponse(new JSONObject().put("code", 0)
				.put("datas", new JSONObject().put("tot", "0").put("datas", new JSONArray())), context);
		// A tot of "0" with an empty array leaves getItems null.
		assertNull(none.getItems());

		JSONObject row = new JSONObject().put("id", "5").put("title", "t").put("content", "<p>c</p>").put("estate_ids", "1")
				.put("ctime", "1704067200").put("admin_view", "0");
		NoticeListResponse one = new NoticeListResponse(new JSONObject().put("code", 0)
				.put("datas", new JSONObject().put("tot", "11").put("datas", new JSONArray().put(row))), context);
		NoticeInfo info = (NoticeInfo) one.getItems().get(0);
		// getTotal keeps tot as the string "11"; the row's id comes back through getTitle, and its
		// ctime, formatted as OwnerCommerceTest.time does it, through getStatus.
		assertEquals("11", one.getTotal());
		assertEquals("5", info.getTitle());
		assertEquals("t", info.getContent());
		assertEquals(OwnerCommerceTest.time("1704067200"), info.getStatus());

		// The ticker's datas is a bare array, unlike the paged lists, and its string id "12" is
		// parsed to the int 12.
		ReminderListResponse ticker = new ReminderListResponse(new JSONObject().put("code", 0)
				.put("datas", new JSONArray().put(new JSONObject().put("id", "12").put("title", "a"))), context);
		assertEquals(12, ((StatusMessage) ticker.getItems().get(0)).getCode());
		assertEquals("a", ((StatusMessage) ticker.getItems().get(0)).getMessage());
	}

	/** An ad of another estate (the push notification can name any id): the server answers code 3 and the screen toasts its text. */
	@Test
	public void adOfAnotherEstateToastsNotFound() throws Exception {
		// The owner's name and password are stored in UserPrefs before the activity is built,
		// because the splash and login path is skipped here.
		Settings prefs = UserPrefs.getInstance(context);
		prefs.setUserName(AppDriver.OWNER);
		prefs.setUserPassword(AppDriver.PASSWORD);
		Intent intent = new Intent(context, OwnerPropertyAdsDetailActivity.class).putExtra("id", "13");
		OwnerPropertyAdsDetailActivity ad = Robolectric.buildActivity(OwnerPropertyAdsDetailActivity.class, intent).setup().get();
		String expected = context.getString(R.string.response_message_e3);
		// The wait is on the toast text itself; the title is then checked to have stayed empty.
		waitFor(() -> expected.equals(toast()));
		assertEquals("", text(ad, R.id.tv_owner_property_ads_detail_title));
	}

	/** No recommended ads (an empty ticker list) and a slide whose picture is missing: the home screen stays up, one dot per slide. */
	@Test
	public void homeSurvivesEmptyTickerAndMissingPicture() throws Exception {
		// Setting tuijian to "0" on every ad leaves the ticker with no ads.
		JSONArray ads = server.table("property_ads");
		for (int i = 0; i < ads.length(); i++) {
			ads.getJSONObject(i).put("tuijian", "0");
		}
		// Only merchant 2's pic changes, and the check for two slides and two dots below shows
		// that a picture that fails to load still gets its slide and dot.
		server.find("property_merchants", "id", "2").put("pic", "{base}files/property_missing.png");
		OwnerPropertyActivity home = OwnerCommerceTest.home();
		final ViewFlipper flipper = (ViewFlipper) home.findViewById(R.id.vf_owner_property_focus_photo);
		waitFor(() -> flipper.getChildCount() == 2);
		assertEquals(2, ((RadioGroup) home.findViewById(R.id.rg_owner_property_slide_icon)).getChildCount());
		// One second passes so the ticker has had time to run before its text is checked to be
		// still empty.
		pass(1000);
		assertEquals("", text(home, R.id.tv_owner_property_broadcast_content));
	}
}
