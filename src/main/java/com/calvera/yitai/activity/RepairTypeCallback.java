/*
 * Builds the single-choice block picker from a BlockListResponse. On code 0 it inflates the shared
 * repair-type dialog layout and shows it at full width. It stores the items in activity.blockList,
 * their names in activity.pickerNames, and binds a RepairTypeAdapter. Row clicks, the close icon
 * and the finish icon go to three listener classes; each holds this callback and reaches the
 * activity's dialog and block fields through it. Errors show a toast, and loading is dismissed on
 * every path.
 */
package com.calvera.yitai.activity;

import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calvera.yitai.adapter.RepairTypeAdapter;
import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.model.NameHolder;
import com.calvera.yitai.response2.BlockListResponse;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;
import com.calvera.yitai.view.InflatedDialog;
import com.calvera.yitai.view.RewriteListView;
import com.calvera.yitaiowner.R;

import java.util.ArrayList;
import java.util.List;

class RepairTypeCallback implements LoadCallback {
	RepairActivity activity;

	RepairTypeCallback(RepairActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure() {
		
	}

	@Override
	public void onSuccess(Object obj) {
		if(obj != null && obj instanceof BlockListResponse) {
			BlockListResponse r = (BlockListResponse) obj;
			if(r.getCode() == 0) {
				// The new dialog replaces activity.dialog. The close and finish listeners dismiss
				// whatever that field holds when clicked.
				activity.dialog = new InflatedDialog(activity, R.style.customDialog, R.layout.dialog_repair_type_normal);
				// Outside touches do not cancel the dialog; the icons are the on-screen way to
				// close it.
				activity.dialog.setCanceledOnTouchOutside(false);
				View view = activity.dialog.getContentView();
				
				LinearLayout background = (LinearLayout) view.findViewById(R.id.ll_dialog_repair_type_normal_background);
				ImageView closeView = (ImageView) view.findViewById(R.id.iv_repair_type_normal_close);
				ImageView finish = (ImageView) view.findViewById(R.id.iv_repair_type_normal_finish);
				activity.pickerListView = (RewriteListView) view.findViewById(R.id.lv_dialog_repair_type_normal);
				ScreenAdapter.scaleViewTree(background);
				activity.dialog.show();

				// Set after show(): the width matches the parent window and the height wraps the
				// list.
				WindowManager.LayoutParams params = activity.dialog.
						getWindow().getAttributes();
				params.width = WindowManager.LayoutParams.FILL_PARENT;
				params.height = WindowManager.LayoutParams.WRAP_CONTENT;
				activity.dialog.getWindow().setAttributes(params);
							
				activity.blockList = r.getItems();
				// pickerNames is rebuilt on every response so it matches the latest block list. It
				// stays empty when items is null.
				activity.pickerNames = new ArrayList<String>();
				if(activity.blockList != null) {
					for (int i = 0; i < activity.blockList.size(); i++) {
						String text = ((NameHolder) activity.blockList.get(i)).getName();
						activity.pickerNames.add(text);
					}
				}
				
				// With null items the adapter gets an empty list, so the picker shows no rows and
				// no click can index into a null blockList.
				if (activity.blockList != null) {
					activity.blockAdapter = new RepairTypeAdapter(activity, activity.blockList);
				} else {
					List<NameHolder> holders = new ArrayList<NameHolder>();
					activity.blockAdapter = new RepairTypeAdapter(activity, holders);
				}
				activity.pickerListView.setAdapter(activity.blockAdapter);
				activity.blockAdapter.notifyDataSetChanged();

				// The listeners receive this callback and reach the activity through its activity
				// field.
				activity.pickerListView.setOnItemClickListener(new RepairTypeItemClickListener2(this));
				
				closeView.setOnClickListener(new RepairTypeCloseListener2(this));
				finish.setOnClickListener(new RepairTypeFinishListener(this));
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
