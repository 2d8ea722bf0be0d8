/*
 * Confirms a diary deletion: it saves the row index, starts the delete request and closes the
 * dialog.
 */
package com.calvera.yitai.adapter;

import android.view.View;

import com.calvera.yitai.model.ItemInfo;

class ConfirmDeleteListener implements android.view.View.OnClickListener {

	final DeleteDialogListener listener;

	ConfirmDeleteListener(DeleteDialogListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		// Only the count is used, so DeleteDiaryCallback later removes this same row.
		listener.adapter.currentDiary = new ItemInfo();
		listener.adapter.currentDiary.setCount(listener.position);
		listener.adapter.deleteDiary(listener.position);
		listener.adapter.dialog.dismiss();
	}

}
