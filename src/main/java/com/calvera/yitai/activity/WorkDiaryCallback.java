/*
 * Handles a page of diary documents. On code 0 it saves the reply's total in activity.totalCount
 * and passes the reply to WorkDiaryActivity.handleDocs. Error codes show the server's message, and
 * bad results show a generic toast. Loading is dismissed on each of these paths, but onFailure
 * does nothing.
 */
package com.calvera.yitai.activity;

import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.response.DocumentListResponse;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;

class WorkDiaryCallback implements LoadCallback {
    final WorkDiaryActivity activity;
    WorkDiaryCallback(WorkDiaryActivity activity){
        this.activity = activity;
    }
    @Override
    public void onSuccess(Object result) {
        if (result != null && result instanceof DocumentListResponse) {
            DocumentListResponse documentListResponse = (DocumentListResponse) result;
            if (documentListResponse.getCode() == 0) {
                // The count-check runnables compare totalCount with the adapter size to decide
                // whether to request again.
                activity.totalCount = documentListResponse.getTotal();
                WorkDiaryActivity.handleDocs(activity, documentListResponse);
            } else {
                String errorInfo = documentListResponse.getMessage();
                ToastUtil.showToast(activity, errorInfo);
            }
        } else {
            ToastUtil.showErrorToast(activity);
        }
        AppUtil.dismissLoading();
    }

    @Override
    public void onFailure() {
    }
}
