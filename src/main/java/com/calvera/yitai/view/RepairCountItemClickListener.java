/*
 * Item click for RepairCountPopup: dismisses the popup, then passes the clicked position to the
 * selection callback if one was set.
 */
package com.calvera.yitai.view;

import android.view.View;
import android.widget.AdapterView;

class RepairCountItemClickListener implements AdapterView.OnItemClickListener{

	private final RepairCountPopup popup;
	
	RepairCountItemClickListener(RepairCountPopup popup){
		this.popup = popup;
	}
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		popup.dismiss();
		if(popup.listener != null){
			popup.listener.onItemSelected(position);
		}
	}
}
