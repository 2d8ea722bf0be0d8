/*
 * Turns a layer list reply into a single-select picker dialog on OwnerRepairActivity. On code 0 it
 * builds an InflatedDialog, scales it, shows it and stretches its window to full width. It then
 * stores the items in layerItems and their contents in pickerNames, and binds a RepairTypeAdapter2
 * to pickerListView. The row, close and confirm listeners reach the activity through this
 * callback's activity field, so the picker's state lives on the activity. A nonzero code shows the
 * server message, and any other result shows a generic error.
 */
package com.calvera.yitai.activity;

import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calvera.yitai.adapter.RepairTypeAdapter2;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;
import com.calvera.yitai.response2.LayerListResponse;
import com.calvera.yitai.model.MessageInfo;
import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.view.InflatedDialog;
import com.calvera.yitai.view.RewriteListView;
import com.calvera.yitaiowner.R;

import java.util.ArrayList;
import java.util.List;

class RepairBrandResultCallback implements LoadCallback {

	/**
	 * Package-visible so the item, close and confirm listeners can reach the activity's fields.
	 */
	final OwnerRepairActivity activity;

	RepairBrandResultCallback(OwnerRepairActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object result) {
		if (result != null && result instanceof LayerListResponse) {
			LayerListResponse response = (LayerListResponse) result;
			if (response.getCode() == 0) {
				// The new dialog replaces whatever activity.dialog held, and the close and confirm
				// listeners dismiss it through that field.
				activity.dialog = new InflatedDialog(activity,
						R.style.customDialog, R.layout.dialog_repair_type_normal);
				activity.dialog.setCanceledOnTouchOutside(false);
				View contentView = activity.dialog.getContentView();
				LinearLayout llBackground = (LinearLayout) contentView
						.findViewById(R.id.ll_dialog_repair_type_normal_background);
				ImageView ivClose = (ImageView) contentView
						.findViewById(R.id.iv_repair_type_normal_close);
				ImageView ivFinish = (ImageView) contentView
						.findViewById(R.id.iv_repair_type_normal_finish);
				activity.pickerListView = (RewriteListView) contentView
						.findViewById(R.id.lv_dialog_repair_type_normal);
				ScreenAdapter.scaleViewTree(llBackground);
				activity.dialog.show();
				// The window is resized after show() to full screen width and content height.
				LayoutParams params = activity.dialog.getWindow()
						.getAttributes();
				params.width = LayoutParams.MATCH_PARENT;
				params.height = LayoutParams.WRAP_CONTENT;
				activity.dialog.getWindow().setAttributes(params);
				activity.layerItems = response.getItems();
				activity.pickerNames = new ArrayList<String>();
				// A null item list leaves pickerNames empty.
				if (activity.layerItems != null) {
					for (int i = 0; i < activity.layerItems.size(); i++) {
						String name = activity.layerItems.get(i).getContent();
						activity.pickerNames.add(name);
					}
				}
				// With no items the adapter gets an empty list instead of null, so the picker
				// shows no rows.
				if (activity.layerItems != null) {
					activity.layerAdapter = new RepairTypeAdapter2(
							activity, activity.layerItems);
				} else {
					List<MessageInfo> messages = new ArrayList<>();
					activity.layerAdapter = new RepairTypeAdapter2(
							activity, messages);
				}
				activity.pickerListView.setAdapter(activity.layerAdapter);
				activity.layerAdapter.notifyDataSetChanged();
				activity.pickerListView
						.setOnItemClickListener(new RepairBrandItemClickListener(this));
				ivClose.setOnClickListener(new RepairBrandCloseListener(this));
				ivFinish.setOnClickListener(new RepairBrandConfirmListener(this));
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
