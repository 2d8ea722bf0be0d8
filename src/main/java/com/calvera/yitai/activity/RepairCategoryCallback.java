/*
 * Builds the single-choice layer picker from a LayerListResponse. On code 0 it inflates the shared
 * repair-type dialog layout and shows it at full width. It stores the items in activity.layerList,
 * their content strings in activity.pickerNames, and binds a RepairTypeAdapter2. Row clicks, the
 * close icon and the confirm icon go to three listener classes; each holds this callback and
 * reaches the activity's dialog and layer fields through it. Errors show a toast, and loading is
 * dismissed on every path.
 */
package com.calvera.yitai.activity;

import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calvera.yitai.adapter.RepairTypeAdapter2;
import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.model.MessageInfo;
import com.calvera.yitai.response2.LayerListResponse;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;
import com.calvera.yitai.view.InflatedDialog;
import com.calvera.yitai.view.RewriteListView;
import com.calvera.yitaiowner.R;

import java.util.ArrayList;
import java.util.List;

class RepairCategoryCallback implements LoadCallback {
	RepairActivity activity;

	RepairCategoryCallback(RepairActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure() {

	}

	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(Object obj) {
		if (obj != null && obj instanceof LayerListResponse) {
			LayerListResponse r = (LayerListResponse) obj;
			if (r.getCode() == 0) {
				// Each successful response replaces activity.dialog. The close and confirm
				// listeners dismiss whatever that field holds when clicked, which is this dialog
				// until another picker callback replaces it.
				activity.dialog = new InflatedDialog(activity,
						R.style.customDialog,
						R.layout.dialog_repair_type_normal);
				// Touches outside the dialog do not cancel it, so the close and confirm icons are
				// the on-screen way out.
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
				activity.dialog.show();

				// Set after show(): the width matches the parent window and the height wraps the
				// list.
				WindowManager.LayoutParams params = activity.dialog.getWindow()
						.getAttributes();
				params.width = WindowManager.LayoutParams.FILL_PARENT;
				params.height = WindowManager.LayoutParams.WRAP_CONTENT;
				activity.dialog.getWindow().setAttributes(params);

				activity.layerList = r.getItems();
				// pickerNames is rebuilt on every response so it matches the latest layer list. It
				// stays empty when items is null.
				activity.pickerNames = new ArrayList<String>();
				if (activity.layerList != null) {
					for (int i = 0; i < activity.layerList.size(); i++) {
						String text = ((MessageInfo) activity.layerList.get(i)).getContent();
						activity.pickerNames.add(text);
					}
				}

				// With null items the adapter gets an empty list, so the picker shows no rows and
				// no click can index into a null layerList.
				if (activity.layerList != null) {
					activity.layerAdapter = new RepairTypeAdapter2(activity, activity.layerList);
				} else {
					List<MessageInfo> infos = new ArrayList<MessageInfo>();
					activity.layerAdapter = new RepairTypeAdapter2(activity, infos);
				}
				activity.pickerListView.setAdapter(activity.layerAdapter);
				activity.layerAdapter.notifyDataSetChanged();

				// The listeners receive this callback rather than the activity and reach the
				// activity through its activity field.
				activity.pickerListView.setOnItemClickListener(new RepairCategoryItemClickListener2(
								this));

				closeView.setOnClickListener(new RepairCategoryCloseListener2(this));
				finish.setOnClickListener(new RepairCategoryConfirmListener2(this));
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
