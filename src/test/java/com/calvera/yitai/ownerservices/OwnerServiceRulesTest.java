/*
 * Checks the rules under the owner's services at two levels: screen flows driven through
 * AppDriver, and response classes built straight from JSON strings with the application context.
 * The screen tests reuse ComplainJobsTest.openComplaints, loadMore and Owner.settle. After each
 * refused input they let time pass and confirm the list count is unchanged. The paging test edits
 * the server's complaints table in place between requests to show when the list asks for another
 * page. The parsing test shows how each response class treats a list given as the string false, an
 * empty array, a null field and a non-zero code.
 */
package com.calvera.yitai.ownerservices;

import static com.calvera.yitai.AppDriver.click;
import static com.calvera.yitai.AppDriver.count;
import static com.calvera.yitai.AppDriver.dialogClick;
import static com.calvera.yitai.AppDriver.dialogType;
import static com.calvera.yitai.AppDriver.open;
import static com.calvera.yitai.AppDriver.pass;
import static com.calvera.yitai.AppDriver.toast;
import static com.calvera.yitai.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.calvera.yitai.AppDriver;
import com.calvera.yitai.activity.OwnerAdviceActivity;
import com.calvera.yitai.activity.OwnerComplainActivity;
import com.calvera.yitai.entity.OwnerAdviceInfo;
import com.calvera.yitai.model.ContractRecord;
import com.calvera.yitai.model.PhotoInfo;
import com.calvera.yitai.model.RepairOrder;
import com.calvera.yitai.response2.ComplaintList;
import com.calvera.yitai.response2.FeeDetail;
import com.calvera.yitai.response2.FeeList;
import com.calvera.yitai.response2.MessageList;
import com.calvera.yitaiowner.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the owner's jobs rest on: input checks, paging, and the response classes' reading of their JSON. */
@RunWith(RobolectricTestRunner.class)
public class OwnerServiceRulesTest {

	static final int LIST = R.id.lv_owner_complain_content;

	@Test
	public void aComplaintNeedsNamePhoneContentAndAHouse() throws Exception {
		final OwnerComplainActivity a = ComplainJobsTest.openComplaints();
		click(a, R.id.rl_owner_complain_record_add);
		// Fields are cleared and filled one at a time, so each submit fails on one check and the
		// toasts follow the dialog's order: name, mobile, content, then house.
		dialogType(R.id.et_dialog_owner_complain_name, "");
		dialogClick(R.id.iv_dialog_owner_advice_left);
		assertEquals(a.getString(R.string.repair_016), toast());
		dialogType(R.id.et_dialog_owner_complain_name, "赵业主");
		dialogType(R.id.et_dialog_owner_complain_mobile, "");
		dialogClick(R.id.iv_dialog_owner_advice_left);
		assertEquals(a.getString(R.string.repair_017), toast());
		dialogType(R.id.et_dialog_owner_complain_mobile, "13900000001");
		dialogClick(R.id.iv_dialog_owner_advice_left);
		// With name and mobile filled but content empty, the refusal is repair_019.
		assertEquals(a.getString(R.string.repair_019), toast());
		dialogType(R.id.et_dialog_owner_advice_modify_content, "噪音");
		dialogClick(R.id.iv_dialog_owner_advice_left);
		// With all text present but no house chosen, the refusal is owner_complain_008 and nothing
		// is sent.
		assertEquals(a.getString(R.string.owner_complain_008), toast());
		// Half a second passes so that a request, had one been sent, could land before the count
		// is checked.
		pass(500);
		assertEquals(10, count(a, LIST));
	}

	@Test
	public void anEmptySuggestionIsRefused() throws Exception {
		final OwnerAdviceActivity a = open(AppDriver.OWNER, false, R.id.iv_owner_main_advice, OwnerAdviceActivity.class);
		waitFor(() -> count(a, R.id.lv_owner_advice_suggest_content) == 2);
		click(a, R.id.rl_owner_advice_add);
		// Submitting with the content left as the dialog opened it gives owner_advice_005.
		dialogClick(R.id.iv_dialog_owner_advice_left);
		assertEquals(a.getString(R.string.owner_advice_005), toast());
		pass(500);
		assertEquals(2, count(a, R.id.lv_owner_advice_suggest_content));
	}

	@Test
	public void complaintsPageOnlyWhileTheTotalIsNotReached() throws Exception {
		final OwnerComplainActivity a = ComplainJobsTest.openComplaints();
		// the last two are gone on the server: the page asked for comes back empty and the list stays
		JSONArray all = AppDriver.server().table("complaints");
		// Removing two of the twelve rows leaves ten, so the requested second page has nothing to
		// return.
		all.remove(all.length() - 1);
		all.remove(all.length() - 1);
		ComplainJobsTest.loadMore(a);
		// settle waits for the loading dialog to close, so the count is read after the request has
		// finished.
		Owner.settle();
		assertEquals(10, count(a, LIST));

		// refreshed, the total is reached: a complaint added meanwhile is not asked for
		a.onRefresh();
		pass(1000);
		Owner.settle();
		// A copy of row 0 with a new id makes eleven rows on the server, but the total the list
		// read at refresh is ten, so this loadMore asks for nothing and the count stays ten.
		all.put(new JSONObject(all.getJSONObject(0).toString()).put("id", "99"));
		ComplainJobsTest.loadMore(a);
		Owner.settle();
		assertEquals(10, count(a, LIST));
		// A second refresh reads the new total of eleven, after which loadMore fetches the
		// eleventh row.
		a.onRefresh();
		pass(1000);
		Owner.settle();
		ComplainJobsTest.loadMore(a);
		waitFor(() -> count(a, LIST) == 11);
	}

	static JSONObject json(String s) throws Exception {
		return new JSONObject(s);
	}

	@Test
	public void responsesReadTheirListsAndErrorCodes() throws Exception {
		Context c = RuntimeEnvironment.getApplication();
		// The complaint row's id comes back through getTitle, a null estate gives a null start
		// date, and tot is kept as the string "12".
		ComplaintList complaints = new ComplaintList(json("{\"code\":0,\"datas\":{\"tot\":\"12\",\"datas\":[{\"id\":\"7\","
				+ "\"complaint_type_name\":\"设备管理类\",\"complaint_type\":\"2\",\"estate\":null,\"complaint_person\":\"甲\","
				+ "\"complaint_phone\":\"1\",\"ctime\":\"1717200000\"}]}}"), c);
		ContractRecord r = (ContractRecord) complaints.getItems().get(0);
		assertEquals("12", complaints.getTotal());
		assertEquals("7", r.getTitle());
		assertNull(r.getStartDate());
		// A datas value of the string false instead of an array leaves getItems null, not an empty
		// list.
		assertNull(new ComplaintList(json("{\"code\":0,\"datas\":{\"tot\":\"12\",\"datas\":\"false\"}}"), c).getItems());

		// The code given as the string "1" is still read as the int 1, and the message comes from
		// the resource response_message_e1.
		ComplaintList failed = new ComplaintList(json("{\"code\":\"1\"}"), c);
		assertEquals(1, failed.getCode());
		assertEquals(c.getString(R.string.response_message_e1), failed.getMessage());

		MessageList advices = new MessageList(json("{\"code\":0,\"datas\":{\"datas\":[{\"id\":\"1\",\"category\":\"2\",\"oid\":\"1\","
				+ "\"content\":\"x\",\"is_read\":\"0\",\"answer\":null,\"ctime\":\"1717200000\"}]}}"), c);
		// A null answer leaves the advice's status null.
		assertNull(((OwnerAdviceInfo) advices.getMessages().get(0)).getStatus());

		FeeList fees = new FeeList(json("{\"code\":0,\"datas\":{\"tot\":\"1\",\"datas\":[{\"id\":\"3\",\"st\":\"1\",\"fee_year\":\"2024\","
				+ "\"ctime\":\"1\",\"real_name\":\"赵\",\"cls_name\":\"物业费\",\"block\":\"1\",\"unit\":\"2\",\"layer\":\"3\",\"mph\":\"302\","
				+ "\"how_much\":\"2940.00\",\"estate_name\":\"翠湖花园\",\"estate_pic\":\"p\",\"fee_period\":{\"begin_time\":\"x\",\"end_time\":\"y\"}}]}}"), c);
		// The fee row's id comes back as the order number, and fee_period.begin_time comes back as
		// the image URL.
		RepairOrder fee = (RepairOrder) fees.getItems().get(0);
		assertEquals("3", fee.getOrderNo());
		assertEquals("x", fee.getImageUrl());
		// An empty array with tot "0" also gives null items, not an empty list.
		assertNull(new FeeList(json("{\"code\":0,\"datas\":{\"tot\":\"0\",\"datas\":[]}}"), c).getItems());

		// The %s is filled with each fee_history variant in turn, while the rest of the detail
		// stays the same.
		String detail = "{\"code\":0,\"datas\":{\"how_much\":\"1\",\"actual\":\"1\",\"remark\":\"r\",\"real_name\":\"n\",\"cls_name\":\"c\","
				+ "\"cls_fee\":\"1\",\"cls_unit\":\"u\",\"block\":\"1\",\"unit\":\"1\",\"layer\":\"1\",\"mph\":\"101\",\"house_size\":\"45\","
				+ "\"estate_name\":\"e\",\"qian_fei\":\"0\",\"wyf_n\":\"6\",\"fee_history\":%s}}";
		assertNull(new FeeDetail(json(String.format(detail, "\"false\"")), c).getFeeHistory());
		FeeDetail paid = new FeeDetail(json(String.format(detail, "[{\"fee_time\":\"t\",\"real_name\":\"李四\",\"remark\":null}]")), c);
		// A payment's real_name is read back through getThumbnail, and mph through getHouseNo.
		assertEquals("李四", ((PhotoInfo) paid.getFeeHistory().get(0)).getThumbnail());
		assertEquals("101", paid.getHouseNo());
	}
}
