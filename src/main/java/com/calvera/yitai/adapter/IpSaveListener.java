/*
 * Saves the IP whitelist dialog. It reads the user name and four address fields and stores the
 * joined address and the name on the adapter. It then adds a new entry or edits the one at
 * editingIndex.
 */
package com.calvera.yitai.adapter;

import android.view.View;
import android.widget.EditText;

import com.calvera.yitaiowner.R;

class IpSaveListener implements View.OnClickListener {

	final IpWhiteListAdapter adapter;
	private View dialogView;
	private int action;

	public IpSaveListener(IpWhiteListAdapter adapter, View dialogView, int action) {
		this.adapter = adapter;
		this.dialogView = dialogView;
		this.action = action;
	}

	@Override
	public void onClick(View v) {
		EditText userView = (EditText) dialogView.findViewById(R.id.et_dialog_white_list_add);
		EditText ipView = (EditText) dialogView.findViewById(R.id.et_ip_first);
		EditText ipView2 = (EditText) dialogView.findViewById(R.id.et_ip_second);
		EditText ipView3 = (EditText) dialogView.findViewById(R.id.et_ip_third);
		EditText ipView4 = (EditText) dialogView.findViewById(R.id.et_ip_four);
		String ipOne = ipView.getText().toString();
		String ipTwo = ipView2.getText().toString();
		String ipThree = ipView3.getText().toString();
		String ipFour = ipView4.getText().toString();
		adapter.lastIp = ipOne + "." + ipTwo + "." + ipThree + "." + ipFour;
		adapter.lastUser = userView.getText().toString();
		// Action 0 means add; any other value edits.
		if (action == 0) {
			adapter.addIp(adapter.lastIp, adapter.lastUser);
		} else {
			adapter.editIp(adapter.editingIndex, adapter.lastIp, adapter.lastUser);
		}
	}

}
