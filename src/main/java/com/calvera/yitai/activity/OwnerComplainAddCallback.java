/*
 * Turns the reply to a complaint submission into a new row in the complaint list. On code 0 it
 * builds a ContractRecord from the returned count and the activity's form state. It appends the
 * record to complainItems, pushes the list into the adapter, redraws it and closes the entry
 * dialog. Any other code shows the server's message, and invalid results show the error toast.
 */
package com.calvera.yitai.activity;

import com.calvera.yitai.response2.CountResponse;
import com.calvera.yitai.model.ContractRecord;
import com.calvera.yitai.net.ResultCallback;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;

import java.util.ArrayList;

class OwnerComplainAddCallback implements ResultCallback {

	final OwnerComplainActivity activity;

	OwnerComplainAddCallback(OwnerComplainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Object result) {
		if ((result == null) || (!(result instanceof CountResponse))) {
			ToastUtil.showErrorToast(activity);
		} else {
			CountResponse response = (CountResponse) result;

			if (response.getCode() == 0) {
				// The record's fields carry display values, not their named meanings. The count
				// goes into title, the current time into remark, the name into endDate, the phone
				// into status and the numeric type into note.
				ContractRecord record = new ContractRecord();
				String now = AppUtil.nowDateTimeString();
				int count = response.getCount();
				record.setTitle(count + "");
				record.setRemark(now);
				record.setEndDate(activity.realName);
				record.setStatus(activity.cellPhone);
				record.setNote(Integer.toString(activity.complainType));
				// complainType is 1-based because OwnerComplainItemSelectedListener stores
				// position + 1, so subtracting 1 gives the array index. Type 1 reads
				// complainTypes[0].
				record.setCode(activity.complainTypes[(activity.complainType - 1)]);

				record.setStartDate(activity.houseAdapter.getSelectedEstate());

				if (activity.complainItems == null)
					activity.complainItems = new ArrayList();
				activity.complainItems.add(record);
				activity.complainAdapter.setItems(activity.complainItems);
				activity.complainAdapter.notifyDataSetChanged();
				activity.dialog.dismiss();
			} else {
				String message = response.getMessage();
				ToastUtil.showToast(activity, message);
			}
		}
		// This runs on every path, including both toast paths, so the loading indicator is
		// dismissed whatever the outcome.
		AppUtil.dismissLoading();
	}
}
