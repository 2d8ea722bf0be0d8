/*
 * Handles the reply to adding a diary entry. On code 0 it builds an ItemInfo from the activity's
 * title, content and public or private choice, and stamps it with the current time. It then adds
 * the item to activity.diaryList, re-sorts the list, refreshes the adapter and closes the input
 * dialog. Errors show a toast and leave the dialog open, and loading is dismissed on every path.
 */
package com.calvera.yitai.activity;

import com.calvera.yitai.net.ResultCallback;
import com.calvera.yitai.model.ItemComparator;
import com.calvera.yitai.model.ItemInfo;
import com.calvera.yitai.response.PlainResponseE;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;

class WorkDiaryAddCallback implements ResultCallback {
    final WorkDiaryActivity activity;
    WorkDiaryAddCallback(WorkDiaryActivity activity){
        this.activity = activity;
    }
    @Override
    public void onResult(Object result) {
        if (result != null && result instanceof PlainResponseE) {
            PlainResponseE plainResponse = (PlainResponseE) result;
            if (plainResponse.getCode() == 0) {
                ItemInfo item = new ItemInfo();
                item.setPrice(activity.diaryTitle);
                item.setImage(activity.diaryContent);
                // Unit holds the visibility flag: "1" when the public button is checked, "0"
                // otherwise.
                if (activity.publicButton.isChecked()) {
                    item.setUnit("1");
                } else {
                    item.setUnit("0");
                }
                String nowDateTime = AppUtil.nowDateTimeString();
                String timeStamp = AppUtil.formatTimestamp(nowDateTime, 2);
                item.setDescription(timeStamp);
                // A null list is created here so that the first added entry has somewhere to go.
                if (activity.diaryList == null) {
                    activity.diaryList = new ArrayList<>();
                }
                activity.diaryList.add(item);
                ItemComparator comparator = new ItemComparator();
                // Sorting after the add puts the new entry where ItemComparator orders it, rather
                // than leaving it at the end.
                Collections.sort(activity.diaryList, comparator);
                activity.adapter.setItems(activity.diaryList);
                activity.adapter.notifyDataSetChanged();
                activity.dialog.dismiss();
            } else {
                String errorInfo = plainResponse.getMessage();
                ToastUtil.showToast(activity, errorInfo);
            }
        } else {
            ToastUtil.showErrorToast(activity);
        }
        AppUtil.dismissLoading();
    }
}
