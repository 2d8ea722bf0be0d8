/*
 * Reports repairs end to end through the forms: an owner's repair of their own house with paid and
 * free types and a photo, an owner's public repair, and a manager's public repair with a photo
 * path. Each report is confirmed in the common dialog, ends with the form closing and a success
 * toast, and is then checked either as the newest history row or as the record the stub server
 * stored. pickPhoto answers a browse tap with a generated gallery picture of a chosen size, and
 * choose fills one single-choice picker and checks the text it leaves on screen.
 */
package com.calvera.yitai.repair;

import static com.calvera.yitai.AppDriver.click;
import static com.calvera.yitai.AppDriver.count;
import static com.calvera.yitai.AppDriver.dialog;
import static com.calvera.yitai.AppDriver.dialogClick;
import static com.calvera.yitai.AppDriver.login;
import static com.calvera.yitai.AppDriver.next;
import static com.calvera.yitai.AppDriver.open;
import static com.calvera.yitai.AppDriver.row;
import static com.calvera.yitai.AppDriver.text;
import static com.calvera.yitai.AppDriver.toast;
import static com.calvera.yitai.AppDriver.type;
import static com.calvera.yitai.AppDriver.waitFor;
import static com.calvera.yitai.repair.Steps.pick;
import static com.calvera.yitai.repair.Steps.tapForDialog;
import static com.calvera.yitai.repair.Steps.tick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import com.calvera.yitai.AppDriver;
import com.calvera.yitai.activity.MainActivity;
import com.calvera.yitai.activity.OwnerRepairActivity;
import com.calvera.yitai.activity.RepairActivity;
import com.calvera.yitai.activity.RepairHistoryActivity;
import com.calvera.yitaiowner.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/** Reporting a repair: the owner's own house, an owner's public repair, a manager's public repair. */
@RunWith(RobolectricTestRunner.class)
public class ReportRepairTest {

	/**
	 * The same single-choice dialog and finish button serve the project, block, unit, layer and
	 * public type pickers.
	 */
	static final int PICK = R.id.lv_dialog_repair_type_normal, OK = R.id.iv_repair_type_normal_finish;

	@Test
	public void ownerReportsRepairOfOwnHouse() throws Exception {
		MainActivity main = login(AppDriver.OWNER, false);
		click(main, R.id.iv_owner_main_repair);
		OwnerRepairActivity a = next(OwnerRepairActivity.class);
		assertEquals("赵业主", text(a, R.id.et_owner_owner_name));
		// The first house's radio button is clicked because the form refuses to submit until a
		// house is selected.
		View house = row(a, R.id.lv_owner_repair_house_resource, 0);
		assertEquals("翠湖花园1栋2单元3层302号", text(house, R.id.rb_item_list_owner_house_resource));
		house.findViewById(R.id.rb_item_list_owner_house_resource).performClick();

		// a whole-number price, without decimals, shows as it is
		AppDriver.server().find("repair_classes", "id", "11").put("class_price", "30");
		AppDriver.server().find("repair_classes", "id", "111").put("class_price", "30");
		tapForDialog(a, R.id.rl_owner_repair_money_type, R.id.elv_dialog_repair_type);
		tick(1, 0);
		dialogClick(R.id.iv_repair_type_finish);
		// The paid-type dialog is opened a second time and the content shown afterwards lists both
		// types in group order.
		tapForDialog(a, R.id.rl_owner_repair_money_type, R.id.elv_dialog_repair_type);
		tick(0, 0);
		tick(1, 0);
		dialogClick(R.id.iv_repair_type_finish);
		assertEquals("更换水龙头,更换门锁", text(a, R.id.iv_owner_repair_owner_money_type_content));
		tapForDialog(a, R.id.rl_owner_repair_no_money_type, R.id.elv_dialog_repair_type);
		// The free-type dialog is a separate expandable list with three groups; ticking group 0
		// child 1 and group 2 child 0 gives their names joined by a comma.
		assertEquals(3, ((android.widget.ExpandableListView) dialog().findViewById(R.id.elv_dialog_repair_type))
				.getExpandableListAdapter().getGroupCount());
		tick(0, 1);
		tick(2, 0);
		dialogClick(R.id.iv_repair_type_finish);
		assertEquals("电路跳闸,门禁卡失灵", text(a, R.id.iv_owner_repair_owner_no_money_type_content));
		type(a, R.id.et_owner_repair_owner_describe_content, "客厅插座没电");
		// a photo picked for the house, then another for a public repair: the house keeps its own
		pickPhoto(a, R.id.tv_owner_repair_owner_photo_browse, 40, 20);
		click(a, R.id.tv_owner_repair_public);
		pickPhoto(a, R.id.tv_owner_repair_photo_browse, 20, 40);
		click(a, R.id.tv_owner_repair_owner);
		Bitmap photo = BitmapFactory.decodeFile(text(a, R.id.et_owner_repair_owner_photo_upload));
		assertTrue(photo.getWidth() > photo.getHeight());
		click(a, R.id.rl_owner_repair_owner_submit);
		// Submitting opens a confirmation dialog; only its done button sends the report, after
		// which the form finishes and the toast appears.
		dialogClick(R.id.btn_dialog_common_exit_done);
		waitFor(a::isFinishing);
		assertEquals("报修成功！", toast());

		click(main, R.id.iv_owner_main_repair_history);
		RepairHistoryActivity h = next(RepairHistoryActivity.class);
		// The owner had 2 house repairs, so the new one makes 3 and is shown as the first row,
		// with the paid and free type names joined in one list.
		waitFor(() -> count(h, R.id.lv_repair_history_owner) == 3);
		View first = row(h, R.id.lv_repair_history_owner, 0);
		assertEquals("客厅插座没电", text(first, R.id.tv_item_list_repair_history_repair_describle));
		assertEquals("更换水龙头,更换门锁,电路跳闸,门禁卡失灵", text(first, R.id.tv_item_list_repair_history_repair_type));
		// The house as shown in history drops the trailing 号 that the picker showed.
		assertEquals("翠湖花园1栋2单元3层302", text(first, R.id.tv_item_list_repair_history_house_resource));
	}

	@Test
	public void ownerReportsPublicRepair() throws Exception {
		OwnerRepairActivity a = open(AppDriver.OWNER, false, R.id.iv_owner_main_repair, OwnerRepairActivity.class);
		click(a, R.id.tv_owner_repair_public);
		assertEquals(View.VISIBLE, a.findViewById(R.id.sv_owner_repair_public).getVisibility());
		tapForDialog(a, R.id.rl_owner_repair_project, PICK);
		pick(PICK, 0);
		dialogClick(OK);
		assertEquals("翠湖花园", text(a, R.id.iv_owner_repair_project_content));
		choose(a, R.id.rl_owner_repair_block, 1, R.id.iv_owner_repair_block_content, "2");
		choose(a, R.id.rl_owner_repair_unit, 0, R.id.iv_owner_repair_unit_content, "1");
		choose(a, R.id.rl_owner_repair_layer, 5, R.id.iv_owner_repair_layer_content, "6");
		tapForDialog(a, R.id.rl_owner_public_repair_type, PICK);
		// Picking indexes 0 and 2 gives both names joined by a comma in list order.
		pick(PICK, 0, 2);
		dialogClick(OK);
		assertEquals("电梯故障,绿化养护", text(a, R.id.iv_owner_repair_type_content));
		type(a, R.id.et_owner_repair_describe_content, "2栋电梯按钮失灵");
		click(a, R.id.rl_owner_repair_submit);
		dialogClick(R.id.btn_dialog_common_exit_done);
		waitFor(a::isFinishing);
		assertEquals("报修成功！", toast());

		JSONObject added = AppDriver.server().find("repair_public", "repair_detail", "2栋电梯按钮失灵");
		// The stored row is found by its description, and the reporter, estate, block, unit,
		// layer, class ids and kb are joined with spaces and compared as one string; the block
		// picked at index 1 is stored as 2 and the layer at index 5 as 6.
		assertEquals("owner:1 1 2 1 6 31,33 1", added.getString("reporter") + " " + added.getString("estate_id") + " "
				+ added.getString("block") + " " + added.getString("unit") + " " + added.getString("layer") + " "
				+ added.getString("cls") + " " + added.getString("kb"));
	}

	@Test
	public void managerReportsPublicRepair() throws Exception {
		MainActivity main = login(AppDriver.MANAGER, true);
		click(main, R.id.iv_main_repair);
		RepairActivity a = next(RepairActivity.class);
		assertEquals("张三", text(a, R.id.et_repair_name));
		tapForDialog(a, R.id.rl_repair_project, PICK);
		pick(PICK, 1);
		dialogClick(OK);
		assertEquals("金桂苑", text(a, R.id.iv_repair_project_content));
		choose(a, R.id.rl_repair_block, 1, R.id.iv_repair_block_content, "B");
		choose(a, R.id.rl_repair_unit, 0, R.id.iv_repair_unit_content, "1");
		choose(a, R.id.rl_repair_layer, 2, R.id.iv_repair_layer_content, "3");
		tapForDialog(a, R.id.rl_repair_type, PICK);
		pick(PICK, 1, 2);
		dialogClick(OK);
		assertEquals("路灯损坏,绿化养护", text(a, R.id.iv_repair_type_content));
		type(a, R.id.et_repair_describe_content, "B栋门口路灯不亮");
		// The stub picture is copied to a new temp file, whose generated name the stored pic path
		// must end with.
		java.io.File photo = java.io.File.createTempFile("lamp", ".png");
		java.nio.file.Files.copy(new java.io.File("stubs/server/files/repair_pic1.png").toPath(), photo.toPath(),
				java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		// The manager form takes the photo as a file path typed into the upload field, not through
		// the gallery.
		type(a, R.id.et_repair_photo_upload, photo.getPath());
		click(a, R.id.rl_repair_submit);
		dialogClick(R.id.btn_dialog_common_exit_done);
		waitFor(a::isFinishing);
		assertEquals("报修成功！", toast());

		click(main, R.id.iv_main_repair_history);
		RepairHistoryActivity h = next(RepairHistoryActivity.class);
		waitFor(() -> count(h, R.id.lv_repair_history_owner) == 2);
		click(h, R.id.tv_repair_history_public);
		// The manager's public list held 2 repairs before, so the new report makes 3 and comes
		// first.
		waitFor(() -> count(h, R.id.lv_repair_history_public) == 3);
		View first = row(h, R.id.lv_repair_history_public, 0);
		assertEquals("B栋门口路灯不亮", text(first, R.id.tv_item_list_repair_history_repair_describle));
		assertEquals("金桂苑B栋1单元3层", text(first, R.id.tv_item_list_repair_history_house_resource));
		assertEquals("路灯损坏,绿化养护", text(first, R.id.tv_item_list_repair_history_repair_type));
		// Only the prefix of the dispatch number is checked.
		assertTrue(text(first, R.id.tv_item_list_repair_history_dispatch_num).startsWith("GGWX20"));
		String pic = AppDriver.server().find("repair_public", "repair_detail", "B栋门口路灯不亮").getString("pic");
		assertTrue(pic, pic.startsWith("{base}files/") && pic.endsWith(photo.getName()));
	}

	/** Taps a browse button and hands back a gallery picture of the given size. */
	static void pickPhoto(Activity a, int browse, int width, int height) throws Exception {
		click(a, browse);
		// The browse tap must start an activity for a result; its intent is reused below so that
		// the reply reaches the handler waiting for that request.
		Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
		File picture = File.createTempFile("gallery", ".png");
		try (FileOutputStream out = new FileOutputStream(picture)) {
			// The picture is written as a PNG of exactly the given size, so the size that comes
			// back after decoding is known.
			Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// The reply carries RESULT_OK and the picture's file URI as its data.
		shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
	}

	/** Opens one single-choice picker, takes item i and checks what the screen shows. */
	static void choose(android.app.Activity a, int row, int i, int content, String expected) {
		// Every picker here shares the PICK list and OK button, so one helper serves block, unit
		// and layer on both forms.
		tapForDialog(a, row, PICK);
		pick(PICK, i);
		dialogClick(OK);
		assertEquals(expected, text(a, content));
	}
}
