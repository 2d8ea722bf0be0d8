/*
 * Handles a loaded page of notices. On code 0 it stores the response total in totalCount, which
 * OwnerNoticeLoadMoreTask compares against the adapter count, then calls showNotices. Error codes
 * and invalid results show toasts, and the loading indicator is dismissed every time.
 */
package com.calvera.yitai.activity;

import com.calvera.yitai.response2.NoticeList;
import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;

class OwnerNoticeResultCallback implements LoadCallback {

	final OwnerNoticeActivity activity;

	OwnerNoticeResultCallback(OwnerNoticeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object result) {
		if ((result == null) || (!(result instanceof NoticeList))) {
			ToastUtil.showErrorToast(activity);
		} else {
			NoticeList response = (NoticeList) result;
			if (response.getCode() == 0) {
				activity.totalCount = response.getTotal();

				activity.showNotices(response);
			} else {
				String message = response.getMessage();

				ToastUtil.showToast(activity, message);
			}
		}
		AppUtil.dismissLoading();
	}

	@Override
	public void onFailure() {
	}
}
