/*
 * Handles the server reply to a diary delete. On code 0 it drops the row from the adapter's list
 * and refreshes; otherwise it toasts the server message or a generic error.
 */
package com.calvera.yitai.adapter;

import com.calvera.yitai.response.DeleteDocResponse;
import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;

class DeleteDiaryCallback implements LoadCallback {

	final WorkDiaryAdapter adapter;

	DeleteDiaryCallback(WorkDiaryAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onSuccess(Object result) {
		if (result != null && result instanceof DeleteDocResponse) {
			DeleteDocResponse response = (DeleteDocResponse) result;
			int code = response.getCode();
			if (code == 0) {
				// The index comes from currentDiary, which the confirm button sets just before the
				// request.
				adapter.items.remove(adapter.currentDiary.getCount());
				adapter.notifyDataSetChanged();
			} else {
				String message = response.getMessage();
				ToastUtil.showToast(adapter.activity, message);
			}

		} else {
			ToastUtil.showErrorToast(adapter.activity);
		}
		AppUtil.dismissLoading();
	}

	@Override
	public void onFailure() {
	}

}
