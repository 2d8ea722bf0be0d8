/*
 * Builds the multi-select class dialog from a ClassInfo reply for OwnerRepairActivity. On code 0
 * it inflates and scales the dialog, stores the reply's children in publicRepairClsList and binds
 * a RepairNormalTypeAdapter to publicRepairListView. It then shows the dialog at full screen width
 * and wires the row, close and submit listeners, which reach the activity through the activity
 * field. Unlike the single-select pickers, the adapter and row listener here are attached before
 * show(). A nonzero code shows the server message, and any other result shows a generic error.
 */
package com.calvera.yitai.activity;

import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calvera.yitai.adapter.RepairNormalTypeAdapter;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;
import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.response.ClassInfo;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.view.InflatedDialog;
import com.calvera.yitai.view.RewriteListView;
import com.calvera.yitaiowner.R;

/**
 * Loads class options and opens a multi-select dialog. Submitting collects the checked rows into
 * publicClsIds and a comma-joined label.
 */
class RepairOptionResultCallback implements LoadCallback {

	/**
	 * Package-visible so the item, close and submit listeners can reach the activity's dialog and
	 * list fields.
	 */
	final OwnerRepairActivity activity;

	RepairOptionResultCallback(OwnerRepairActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object result) {
		if (result != null && result instanceof ClassInfo) {
			ClassInfo response = (ClassInfo) result;
			if (response.getCode() == 0) {
				activity.dialog = new InflatedDialog(activity, R.style.customDialog, R.layout.dialog_repair_type_normal);
				activity.dialog.setCanceledOnTouchOutside(false);
				View contentView = activity.dialog.getContentView();
				LinearLayout llBackground = (LinearLayout) contentView
						.findViewById(R.id.ll_dialog_repair_type_normal_background);
				ImageView ivClose = (ImageView) contentView.findViewById(R.id.iv_repair_type_normal_close);
				ImageView ivFinish = (ImageView) contentView.findViewById(R.id.iv_repair_type_normal_finish);
				activity.publicRepairListView = (RewriteListView) contentView
						.findViewById(R.id.lv_dialog_repair_type_normal);
				ScreenAdapter.scaleViewTree(llBackground);
				// The submit listener walks publicRepairClsList by index and reads the adapter's
				// checked list and items at the same index, so the adapter is built from this same
				// list.
				activity.publicRepairClsList = response.getChildren();
				activity.repairGroupAdapter = new RepairNormalTypeAdapter(activity,
						activity.publicRepairClsList);
				activity.publicRepairListView.setAdapter(activity.repairGroupAdapter);
				activity.repairGroupAdapter.notifyDataSetChanged();
				activity.publicRepairListView.setOnItemClickListener(new RepairOptionItemClickListener(this));
				activity.dialog.show();
				// The window is resized after show() to full screen width and content height.
				LayoutParams params = activity.dialog.getWindow().getAttributes();
				params.width = LayoutParams.MATCH_PARENT;
				params.height = LayoutParams.WRAP_CONTENT;
				activity.dialog.getWindow().setAttributes(params);
				ivClose.setOnClickListener(new RepairOptionCloseListener(this));
				ivFinish.setOnClickListener(new RepairOptionSubmitListener(this));
			} else {
				String message = response.getMessage();
				ToastUtil.showToast(activity, message);
			}
		} else {
			ToastUtil.showErrorToast(activity);
		}
		// Loading is dismissed on every onSuccess path; onFailure is empty.
		AppUtil.dismissLoading();
	}

	@Override
	public void onFailure() {

	}

}
