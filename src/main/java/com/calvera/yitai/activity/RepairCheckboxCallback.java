/*
 * Builds the multi-select repair class dialog from a ClassInfo response. On code 0 it inflates the
 * shared repair-type layout, stores the children in activity.classList and binds a
 * RepairNormalTypeAdapter over them. It wires the item click, close and confirm listeners, which
 * reach the activity through this callback. Row clicks write checkbox states into
 * classAdapter.checked by position, and the confirm listener reads that list alongside classList.
 * A nonzero code shows the server message, other objects show the error toast, and loading is
 * dismissed on every path.
 */
package com.calvera.yitai.activity;

import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calvera.yitai.adapter.RepairNormalTypeAdapter;
import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.response.ClassInfo;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;
import com.calvera.yitai.view.InflatedDialog;
import com.calvera.yitai.view.RewriteListView;
import com.calvera.yitaiowner.R;

class RepairCheckboxCallback implements LoadCallback {
	RepairActivity activity;

	RepairCheckboxCallback(RepairActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure() {

	}

	@Override
	public void onSuccess(Object obj) {
		if (obj != null && obj instanceof ClassInfo) {
			ClassInfo r = (ClassInfo) obj;
			if (r.getCode() == 0) {
				activity.dialog = new InflatedDialog(activity,
						R.style.customDialog,
						R.layout.dialog_repair_type_normal);
				// Outside touches do not cancel the dialog; it is closed through the close or
				// confirm icon.
				activity.dialog.setCanceledOnTouchOutside(false);
				View view = activity.dialog.getContentView();

				LinearLayout background = (LinearLayout) view
						.findViewById(R.id.ll_dialog_repair_type_normal_background);
				ImageView closeView = (ImageView) view
						.findViewById(R.id.iv_repair_type_normal_close);
				ImageView finish = (ImageView) view
						.findViewById(R.id.iv_repair_type_normal_finish);
				activity.pickerListView = (RewriteListView) view
						.findViewById(R.id.lv_dialog_repair_type_normal);
				ScreenAdapter.scaleViewTree(background);

				// classList and classAdapter are read together by the confirm button, which walks
				// both by position.
				activity.classList = r.getChildren();
				activity.classAdapter = new RepairNormalTypeAdapter(
						activity, activity.classList);
				activity.pickerListView.setAdapter(activity.classAdapter);
				activity.classAdapter.notifyDataSetChanged();

				// The adapter and the item listener are attached before show(). The window size is
				// set after show(), with width matching the parent and height wrapping the
				// content.
				activity.pickerListView.setOnItemClickListener(new RepairCheckboxItemClickListener(this));
				activity.dialog.show();
				WindowManager.LayoutParams params = activity.dialog.getWindow()
						.getAttributes();
				params.width = WindowManager.LayoutParams.FILL_PARENT;
				params.height = WindowManager.LayoutParams.WRAP_CONTENT;
				activity.dialog.getWindow().setAttributes(params);

				// The close icon only dismisses the dialog; the confirm listener decides whether a
				// selection exists before it dismisses.
				closeView.setOnClickListener(new RepairCheckboxCloseListener(this));

				finish.setOnClickListener(new RepairCheckboxConfirmListener(this));
			} else {
				String message = r.getMessage();
				ToastUtil.showToast(activity, message);
			}
		} else {
			ToastUtil.showErrorToast(activity);
		}
		AppUtil.dismissLoading();
	}

}
