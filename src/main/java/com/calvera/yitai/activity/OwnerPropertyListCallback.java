/*
 * Turns a reminder list result into the scrolling broadcast text of OwnerPropertyActivity. A null
 * or wrongly typed result shows a generic error toast. Any ReminderListResponse is stored in
 * adsData, but only code 0 builds broadcastTexts from each item's message.
 */
package com.calvera.yitai.activity;

import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.model.StatusMessage;
import com.calvera.yitai.response2.ReminderListResponse;
import com.calvera.yitai.common.ToastUtil;

import java.util.List;

class OwnerPropertyListCallback implements LoadCallback {
    private final OwnerPropertyActivity activity;

    OwnerPropertyListCallback(OwnerPropertyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        if (obj == null || !(obj instanceof ReminderListResponse)) {
            ToastUtil.showErrorToast(activity);
        } else {
            activity.adsData = (ReminderListResponse) obj;

            if (activity.adsData.getCode() == 0) {
                List<StatusMessage> ads = activity.adsData.getItems();

                activity.broadcastTexts = new String[ads.size()];
                for (int i = 0; i < ads.size(); i++) {
                    activity.broadcastTexts[i] = ads.get(i).getMessage();
                }

                // An empty list still replaces broadcastTexts with a zero-length array, but leaves
                // the scroll layout's earlier text in place.
                if (activity.broadcastTexts.length > 0) {
                    activity.scrollTextLayout.setTextArray(activity.broadcastTexts);
                }
            }
        }
    }

    @Override
    public void onFailure() {
    }

}
