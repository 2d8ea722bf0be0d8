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
		if (parent.activity.classList != null) {
			for (int i = 0; i < parent.activity.classList.size(); i++) {
				if ((Boolean) parent.activity.classAdapter.checked.get(i)) {
					// Each checked item's name is parsed as an integer, and a non-numeric name
					// throws NumberFormatException.
					String classId = ((OptionInfo) parent.activity.classList.get(i)).getName();
					parent.activity.selectedClasses.add(Integer
							.parseInt(classId));
					sb.append(((OptionInfo) parent.activity.classAdapter.getItems().get(i)).getIconUrl());
					sb.append(",");
				}
			}
		}
		// selectedClassNames ends with a comma, e.g. "a,b,". When it is empty nothing was checked, so the
		// toast shows and the dialog stays open.
		parent.activity.selectedClassNames = sb.toString();
		if ("".equals(parent.activity.selectedClassNames)) {
			Toast.makeText(parent.activity, "请选择报修类别再提交！",
					Toast.LENGTH_LONG).show();
		} else {
			// Show the selection without the trailing comma
			parent.activity.typeContent.setText(parent.activity.selectedClassNames
					.substring(0,
							parent.activity.selectedClassNames.lastIndexOf(",")));
			parent.activity.dialog.dismiss();
		}
	}

}
