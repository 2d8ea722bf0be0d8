/*
 * Checks the rules that the repair flows stand on: the order in which the owner and manager forms
 * refuse missing input, each refusal seen as a toast; history paging that stops once every row
 * counted by the server is shown and restarts on refresh; and how the response classes read a list
 * sent as the string 'false' and turn error codes into messages. The form tests drive the pickers
 * through the Steps helpers, the paging test adds rows to the stub server before opening history,
 * and the response test builds its JSON directly.
 */
package com.calvera.yitai.repair;

import static com.calvera.yitai.AppDriver.click;
import static com.calvera.yitai.AppDriver.count;
import static com.calvera.yitai.AppDriver.dialogClick;
import static com.calvera.yitai.AppDriver.login;
import static com.calvera.yitai.AppDriver.next;
import static com.calvera.yitai.AppDriver.open;
import static com.calvera.yitai.AppDriver.pass;
import static com.calvera.yitai.AppDriver.row;
import static com.calvera.yitai.AppDriver.text;
import static com.calvera.yitai.AppDriver.toast;
import static com.calvera.yitai.AppDriver.type;
import static com.calvera.yitai.AppDriver.waitFor;
import static com.calvera.yitai.repair.Steps.pick;
import static com.calvera.yitai.repair.Steps.tapForDialog;
import static com.calvera.yitai.repair.Steps.tick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.calvera.yitai.AppDriver;
import com.calvera.yitai.activity.MainActivity;
import com.calvera.yitai.activity.OwnerRepairActivity;
import com.calvera.yitai.activity.RepairActivity;
import com.calvera.yitai.activity.RepairHistoryActivity;
import com.calvera.yitai.model.ArticleInfo;
import com.calvera.yitai.model.PhoneInfo;
import com.calvera.yitai.response.EstateRepairList;
import com.calvera.yitai.response.RepairTaskDetailResponse;
import com.calvera.yitai.response.RepairTaskList;
import com.calvera.yitaiowner.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the repair jobs rest on: the forms' input checks, paging while tot differs, the response classes' reading. */
@RunWith(RobolectricTestRunner.class)
public class RepairRulesTest {

	/**
	 * PICK and OK are the single-choice list dialog and its finish button, shared by the project
	 * picker and the public type picker.
	 */
	static final int PICK = R.id.lv_dialog_repair_type_normal, OK = R.id.iv_repair_type_normal_finish;
	static final int LIST = R.id.lv_repair_history_owner;

	@Test
	public void ownerFormsRefuseMissingInputInOrder() throws Exception {
		OwnerRepairActivity a = open(AppDriver.OWNER, false, R.id.iv_owner_main_repair, OwnerRepairActivity.class);
		click(a, R.id.rl_owner_repair_owner_submit);
		assertEquals("请选择报修类别", toast());
		// Finishing the type dialog with nothing ticked gives its own toast, which differs from
		// the one the submit button gives.
		tapForDialog(a, R.id.rl_owner_repair_no_money_type, R.id.elv_dialog_repair_type);
		dialogClick(R.id.iv_repair_type_finish);
		assertEquals("请选择报修类别再提交！", toast());
		// Ticking the first child of the first group satisfies the type check, so the next submit
		// reaches the description check.
		tick(0, 0);
		dialogClick(R.id.iv_repair_type_finish);
		click(a, R.id.rl_owner_repair_owner_submit);
		assertEquals("请填写报修描述", toast());
		type(a, R.id.et_owner_repair_owner_describe_content, "墙皮脱落");
		click(a, R.id.rl_owner_repair_owner_submit);
		// The owner form checks type, then description, then house, and each check is reached only
		// once the one before it passes.
		assertEquals("请选择报修的房源", toast());

		// On the public form the type and description are filled first so that the submit reaches
		// the project check.
		click(a, R.id.tv_owner_repair_public);
		tapForDialog(a, R.id.rl_owner_public_repair_type, PICK);
		pick(PICK, 1);
		dialogClick(OK);
		type(a, R.id.et_owner_repair_describe_content, "路灯不亮");
		click(a, R.id.rl_owner_repair_submit);
		assertEquals("请选择报修项目", toast());
		tapForDialog(a, R.id.rl_owner_repair_project, PICK);
		pick(PICK, 1);
		dialogClick(OK);
		assertEquals("金桂苑", text(a, R.id.iv_owner_repair_project_content));
		click(a, R.id.rl_owner_repair_submit);
		// A project that is picked but is not one the owner belongs to passes the project check
		// and is then refused with its own toast.
		assertEquals("只能为自己所在的项目报修", toast());
	}

	@Test
	public void managerFormRefusesEmptyName() throws Exception {
		RepairActivity a = open(AppDriver.MANAGER, true, R.id.iv_main_repair, RepairActivity.class);
		// The name field is emptied, since the manager form opens with the manager's name already
		// filled in.
		type(a, R.id.et_repair_name, "");
		click(a, R.id.rl_repair_submit);
		assertEquals("请填写报修人姓名", toast());
	}

	@Test
	public void ownerHistoryLoadsMoreWhileTotDiffersAndRefreshRestarts() throws Exception {
		MainActivity main = login(AppDriver.OWNER, false);
		// Eleven copies of row 3 are appended, so the owner's 2 repairs become 13: the first page
		// shows 10 and one load-more brings the other 3.
		JSONArray rows = AppDriver.server().table("repair_house");
		for (int i = 0; i < 11; i++) {
			// Each copy is a new object parsed from row 3's text, so the put calls change the copy
			// and leave row 3 as it was.
			rows.put(new JSONObject(rows.getJSONObject(3).toString()).put("id", String.valueOf(100 + i)).put("detail", "漏水" + i));
		}
		click(main, R.id.iv_owner_main_repair_history);
		final RepairHistoryActivity h = next(RepairHistoryActivity.class);
		waitFor(() -> count(h, LIST) == 10);
		h.onLoadMore();
		pass(1100);
		waitFor(() -> count(h, LIST) == 13);
		// Index 12 is the thirteenth and last row, and it holds an original repair rather than one
		// of the copies.
		assertEquals("卧室墙面渗水", text(row(h, LIST, 12), R.id.tv_item_list_repair_history_repair_describle));
		// With all 13 rows already shown, a further load-more adds nothing, and the count stays at
		// 13.
		h.onLoadMore();
		pass(1100);
		assertEquals(13, count(h, LIST));
		// Refresh starts again from the first page, so the list falls back to 10 rows.
		h.onRefresh();
		pass(1100);
		waitFor(() -> count(h, LIST) == 10);
	}

	@Test
	public void responsesReadFalseListsAndErrorCodes() throws Exception {
		Context c = RuntimeEnvironment.getApplication();
		// When the inner datas is the string 'false', the items come back null while the total is
		// still read, here "0".
		EstateRepairList none = new EstateRepairList(new JSONObject("{code:0,datas:{tot:'0',datas:'false'}}"), c);
		assertEquals("0", none.getTotal());
		assertNull(none.getItems());
		// Only the first row has a repair task: its _st becomes the item's comment, and the first
		// admin's real_name becomes the address of the item's first PhoneInfo.
		JSONObject row = new JSONObject("{id:'9',estate:'e',block:'1',unit:'2',kb:'1',layer:'3',mph:'301',call_person:'p',"
				+ "call_phone:'1',_st:'2',repair_task:{admins:[{cellphone:'138',real_name:'李四'}]}}");
		EstateRepairList one = new EstateRepairList(new JSONObject().put("code", 0)
				.put("datas", new JSONObject().put("tot", "2").put("datas", new JSONArray().put(row)
						.put(new JSONObject(row.toString()).put("repair_task", false)))), c);
		ArticleInfo first = (ArticleInfo) one.getItems().get(0);
		assertEquals("2", first.getComment());
		assertEquals("李四", ((PhoneInfo) first.getImages().get(0)).getAddress());
		assertNull(((ArticleInfo) one.getItems().get(1)).getImages());

		// A task list whose datas is 'false' gives null items, just as the estate list does.
		RepairTaskList empty = new RepairTaskList(new JSONObject("{code:0,datas:'false'}"), c);
		assertNull(empty.getItems());
		// A code sent as the string '3' is still read as the number 3 and mapped to the e3
		// message; code 1 maps to e1, and the detail response then has no admins.
		RepairTaskList refused = new RepairTaskList(new JSONObject("{code:'3'}"), c);
		assertEquals(3, refused.getCode());
		assertEquals(c.getString(R.string.response_message_e3), refused.getMessage());
		RepairTaskDetailResponse wrongLogin = new RepairTaskDetailResponse(new JSONObject("{code:1}"), c);
		assertEquals(c.getString(R.string.response_message_e1), wrongLogin.getMessage());
		assertNull(wrongLogin.getAdmins());
	}
}
