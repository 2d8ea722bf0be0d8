/*
 * Applies a successful diary edit to the local list: the row at currentDiary's index gets the
 * saved title, content and public flag, then the list refreshes and the dialog closes.
 */
package com.calvera.yitai.adapter;

import com.calvera.yitai.model.ItemInfo;
import com.calvera.yitai.response.EditDocResponse;
import com.calvera.yitai.net.ResultCallback;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;

class EditDiaryCallback implements ResultCallback {

	final WorkDiaryAdapter adapter;

	EditDiaryCallback(WorkDiaryAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onResult(Object result) {
		if (result != null && result instanceof EditDocResponse) {
			EditDocResponse response = (EditDocResponse) result;
			int code = response.getCode();
			if (code == 0) {
				// Title lives in price, content in image and the public flag in unit, the same
				// fields getView renders.
				ItemInfo info = (ItemInfo) adapter.items.get(adapter.currentDiary.getCount());
				info.setImage(adapter.content);
				info.setPrice(adapter.title);
				if (adapter.publicCheck.isChecked()) {
					info.setUnit("1");
				} else {
					info.setUnit("0");
				}
				adapter.items.set(adapter.currentDiary.getCount(), info);
				adapter.notifyDataSetChanged();
				adapter.dialog.dismiss();

			} else {
				// On a nonzero code the dialog stays open so the user can retry.
				String message = response.getMessage();
				ToastUtil.showToast(adapter.activity, message);
			}

		} else {
			ToastUtil.showErrorToast(adapter.activity);
		}
		AppUtil.dismissLoading();

	}

}
