/*
 * Fills the business type choices of OwnerPropertyBusinessActivity from a type list result. It
 * uses the same error toasts as the other load callbacks and dismisses the loading indicator on
 * every path.
 */
package com.calvera.yitai.activity;

import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.model.CredentialInfo;
import com.calvera.yitai.response.BusinessTypeListResponse;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;

import java.util.List;

class OwnerPropertyBusinessTypeCallback implements LoadCallback {
    private final OwnerPropertyBusinessActivity activity;

    OwnerPropertyBusinessTypeCallback(OwnerPropertyBusinessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onSuccess(Object obj) {
        if (obj == null || !(obj instanceof BusinessTypeListResponse)) {
            ToastUtil.showErrorToast(activity);
        } else {
            BusinessTypeListResponse response = (BusinessTypeListResponse) obj;

            if (response.getCode() != 0) {
                String message = response.getMessage();
                ToastUtil.showToast(activity, message);
            } else {
                activity.types.clear();
                // types is rebuilt from scratch on each success, with this fixed label always at
                // index 0 ahead of the type names.
                activity.types.add("\u9009\u62e9\u7c7b\u578b");

                // Page 1 replaces typeItems with the response's list, and later pages append to
                // it. For example, with 3 items held and 2 returned on page 2, typeItems holds 5
                // entries and types holds 6.
                if (activity.page > 1) {
                    activity.typeItems.addAll(response.getBusinessTypes());
                } else {
                    activity.typeItems = response.getBusinessTypes();
                }
                List<CredentialInfo> itemList = activity.typeItems;

                for (CredentialInfo info : itemList) {
                    // Each entry contributes its getPassword value as the shown name, in typeItems
                    // order.
                    activity.types.add(info.getPassword());
                }

                if (activity.typeAdapter != null) {
                    activity.typeAdapter.notifyDataSetChanged();
                }
            }
        }
        AppUtil.dismissLoading();
    }

}
