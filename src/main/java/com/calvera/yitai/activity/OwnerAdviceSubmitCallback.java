/*
 * After an advice submission succeeds, adds a locally built entry to OwnerAdviceActivity's list,
 * refreshes the adapter and closes the input dialog. A non-zero code shows the server message, a
 * null or other object shows the generic error toast, and loading is dismissed in every case.
 */
package com.calvera.yitai.activity;

import java.util.ArrayList;

import com.calvera.yitai.response2.StatusResponse;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;
import com.calvera.yitai.model.ContactRecord;
import com.calvera.yitai.net.ResultCallback;

class OwnerAdviceSubmitCallback implements ResultCallback {
	final OwnerAdviceActivity activity;

	OwnerAdviceSubmitCallback(OwnerAdviceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Object object) {
		if (object != null && object instanceof StatusResponse) {
			StatusResponse response = (StatusResponse) object;
			if (response.getCode() == 0) {
				ContactRecord item = new ContactRecord();
				// The email field carries the advice text that OwnerAdviceSubmitListener stored in
				// activity.content before the request.
				item.setEmail(activity.content);
				// The phone field holds the kind: "1" while suggestRadio is checked, "2"
				// otherwise.
				if (activity.suggestRadio.isChecked()) {
					item.setPhone("1");
				} else {
					item.setPhone("2");
				}
				item.setCreateTime(AppUtil.formatTimestamp(AppUtil.nowDateTimeString(), 2));
				// Created on first use when no list exists yet, so the add below never runs on
				// null.
				if (activity.items == null) {
					activity.items = new ArrayList<>();
				}
				activity.items.add(item);
				activity.adapter.setItems(activity.items);
				activity.adapter.notifyDataSetChanged();
				activity.dialog.dismiss();
			} else {
				String errorMessage = response.getMessage();
				ToastUtil.showToast(activity, errorMessage);
			}
		} else {
			ToastUtil.showErrorToast(activity);
		}
		AppUtil.dismissLoading();
	}
}
