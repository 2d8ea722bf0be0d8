package com.calvera.yitai.activity;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.calvera.yitai.model.OptionInfo;

class RepairCheckboxConfirmListener implements OnClickListener {
	RepairCheckboxCallback parent;

	RepairCheckboxConfirmListener(RepairCheckboxCallback callback) {
		this.parent = callback;
	}

	@Override
	public void onClick(View paramView) {
		// The selection is rebuilt on each press, so earlier confirmations don't accumulate.
		parent.activity.selectedClasses.clear();
		StringBuilder sb = new StringBuilder();
		if (parent.activity.itemList != null) {
			for (int i = 0; i < parent.activity.itemList.size(); i++) {
				if ((Boolean) parent.activity.estateAdapter.checked.get(i)) {
					// Each checked item's name is parsed as an integer, and a non-numeric name
					// throws NumberFormatException.
					String icon = ((OptionInfo) parent.activity.itemList.get(i)).getName();
					parent.activity.selectedClasses.add(Integer
							.parseInt(icon));
					sb.append(((OptionInfo) parent.activity.estateAdapter.getItems().get(i)).getIconUrl());
					sb.append(",");
				}
			}
		}
		// mediaPath ends with a comma, e.g. "a,b,". When it is empty nothing was checked, so the
		// toast shows and the dialog stays open.
		parent.activity.mediaPath = sb.toString();
		if ("".equals(parent.activity.mediaPath)) {
			Toast.makeText(parent.activity, "请选择报修类别再提交！",
					Toast.LENGTH_LONG).show();
		} else {
			// Show the selection without the trailing comma
			parent.activity.typeContent.setText(parent.activity.mediaPath
					.substring(0,
							parent.activity.mediaPath.lastIndexOf(",")));
			parent.activity.dialog.dismiss();
		}
	}

}
