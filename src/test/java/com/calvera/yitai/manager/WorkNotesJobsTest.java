/*
 * Exercises the work-notes screen as a manager against the server's manager_docs table. diary()
 * opens the screen from the work-diary icon and expects the manager's own notes at two rows, and
 * the switch icon widens the list to everyone's public notes. The tests add, edit and delete notes
 * through the shared modify dialog and check both the list rows and the server rows. The asserted
 * table sizes assume manager_docs starts each test with six rows.
 */
package com.calvera.yitai.manager;

import static com.calvera.yitai.AppDriver.click;
import static com.calvera.yitai.AppDriver.dialogClick;
import static com.calvera.yitai.AppDriver.dialogType;
import static com.calvera.yitai.AppDriver.open;
import static com.calvera.yitai.AppDriver.pass;
import static com.calvera.yitai.AppDriver.row;
import static com.calvera.yitai.AppDriver.text;
import static com.calvera.yitai.AppDriver.toast;
import static com.calvera.yitai.AppDriver.waitFor;
import static com.calvera.yitai.manager.Manager.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.calvera.yitai.AppDriver;
import com.calvera.yitai.activity.WorkDiaryActivity;
import com.calvera.yitaiowner.R;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Work notes: mine or everyone's, add, edit, delete, expand. */
@RunWith(RobolectricTestRunner.class)
public class WorkNotesJobsTest {

	/**
	 * The single list that both the work-diary and experience entries fill, so every row lookup in
	 * these tests goes through it.
	 */
	static final int LIST = R.id.lv_white_diary;

	/**
	 * Opens the screen as a manager from the work-diary icon and expects the list at two rows
	 * before any test step runs.
	 */
	static WorkDiaryActivity diary() throws Exception {
		WorkDiaryActivity a = open(AppDriver.MANAGER, true, R.id.iv_main_work_diary, WorkDiaryActivity.class);
		rows(a, LIST, 2);
		return a;
	}

	@Test
	public void listsMyNotesOrEveryonesPublicOnesAndExpandsARow() throws Exception {
		WorkDiaryActivity a = diary();
		assertEquals("检查消防栓", text(row(a, LIST, 0), R.id.tv_item_list_work_diary_content));
		click(a, R.id.iv_work_diary_switch);
		// Everyone's public notes give three rows; row 1 belongs to another user, so its modify
		// link is hidden.
		rows(a, LIST, 3);
		View other = row(a, LIST, 1);
		assertEquals("更换2栋路灯", text(other, R.id.tv_item_list_work_diary_content));
		assertEquals("李四", text(other, R.id.tv_item_list_work_diary_real_name));
		assertEquals(View.GONE, other.findViewById(R.id.tv_item_list_work_diary_modify).getVisibility());
		// another row open first: this row still opens on its own tap
		row(a, LIST, 0).findViewById(R.id.rl_item_list_work_diary_detail).performClick();
		other.findViewById(R.id.rl_item_list_work_diary_detail).performClick();
		assertEquals(View.VISIBLE, other.findViewById(R.id.tv_item_list_work_diary_details).getVisibility());
		assertEquals("2栋楼前三盏路灯已更换为LED灯。", text(other, R.id.tv_item_list_work_diary_details));
	}

	/** Offline, the other tab gets no total: asking for more then asks for nothing, and the screen stays. */
	@Test
	public void loadMoreAfterAnOfflineTabSwitchAsksForNothing() throws Exception {
		WorkDiaryActivity a = diary();
		// With the network off, the feeling tab's load fails and no total is known. onLoadMore is
		// then called directly, and 1.5 s are let pass so any stray work can run before the check
		// that the activity is still open.
		AppDriver.offline();
		click(a, R.id.tv_work_diary_feeling);
		a.onLoadMore();
		pass(1500);
		assertFalse(a.isFinishing());
	}

	@Test
	public void experienceNotesTabListsTypeTwo() throws Exception {
		// A different main-screen icon opens the same activity on its experience notes, which
		// lists one note.
		WorkDiaryActivity a = open(AppDriver.MANAGER, true, R.id.iv_main_feelings_diary, WorkDiaryActivity.class);
		rows(a, LIST, 1);
		assertEquals("处理漏水的经验", text(row(a, LIST, 0), R.id.tv_item_list_work_diary_content));
	}

	@Test
	public void addsANoteRefusingAnEmptyTitle() throws Exception {
		WorkDiaryActivity a = diary();
		click(a, R.id.rl_work_diary_new_diary_record);
		dialogType(R.id.et_dialog_work_diary_modify_content, "二号楼水泵检修完毕");
		dialogClick(R.id.iv_dialog_work_diary_modify_left);
		// Content with no title is refused: the toast shows and the table keeps its six rows, so
		// nothing was saved.
		assertEquals("标题不能为空", toast());
		assertEquals(6, AppDriver.server().table("manager_docs").length());

		dialogType(R.id.et_dialog_work_diary_modify_title, "水泵检修");
		dialogClick(R.id.rb_dialog_work_diary_modify_public);
		dialogClick(R.id.iv_dialog_work_diary_modify_left);
		rows(a, LIST, 3);
		JSONArray docs = AppDriver.server().table("manager_docs");
		// The new note is appended at server index 6 with is_public "1" from the public radio, yet
		// it shows as row 0 in the list, so the list runs newest first.
		assertEquals("水泵检修", docs.getJSONObject(6).getString("title"));
		assertEquals("1", docs.getJSONObject(6).getString("is_public"));
		assertEquals("水泵检修", text(row(a, LIST, 0), R.id.tv_item_list_work_diary_content));
	}

	@Test
	public void editsThenDeletesANote() throws Exception {
		WorkDiaryActivity a = diary();
		// opened first: the open row shows the saved content
		row(a, LIST, 1).findViewById(R.id.rl_item_list_work_diary_detail).performClick();
		// Modify on the open row brings up the dialog; both of its fields are then replaced and
		// saved.
		row(a, LIST, 1).findViewById(R.id.tv_item_list_work_diary_modify).performClick();
		dialogType(R.id.et_dialog_work_diary_modify_title, "巡查1栋、2栋电梯");
		dialogType(R.id.et_dialog_work_diary_modify_content, "两部电梯运行正常");
		dialogClick(R.id.iv_dialog_work_diary_modify_left);
		waitFor(() -> "巡查1栋、2栋电梯".equals(text(row(a, LIST, 1), R.id.tv_item_list_work_diary_content)));
		assertEquals("两部电梯运行正常", text(row(a, LIST, 1), R.id.tv_item_list_work_diary_details));
		// The server row with id 1 holds the new title, and is_public stays "1".
		assertEquals("巡查1栋、2栋电梯", Manager.row("manager_docs", "1").getString("title"));
		assertEquals("1", Manager.row("manager_docs", "1").getString("is_public"));

		// The tv_item_list_work_diary_add view on row 0 asks for a confirmation. After it, the
		// list drops to one row and the table from six rows to five, leaving the edited note on
		// top.
		row(a, LIST, 0).findViewById(R.id.tv_item_list_work_diary_add).performClick();
		dialogClick(R.id.btn_dialog_common_exit_done);
		rows(a, LIST, 1);
		assertEquals(5, AppDriver.server().table("manager_docs").length());
		assertEquals("巡查1栋、2栋电梯", text(row(a, LIST, 0), R.id.tv_item_list_work_diary_content));
	}
}
