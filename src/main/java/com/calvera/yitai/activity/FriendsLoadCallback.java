/*
 * Handles the result of the friend list load for FriendsActivity. A response with code 0 reveals
 * the content scroll view and feeds its group members to the add-friend adapter. Any other code
 * toasts the server message, and null or another type toasts a generic error. The loading
 * indicator is dismissed afterwards on every path.
 */
package com.calvera.yitai.activity;

import android.view.View;

import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;
import com.calvera.yitai.net.ResultCallback;
import com.calvera.yitai.response.AdminGroupListResponse;

class FriendsLoadCallback implements ResultCallback
{
    final FriendsActivity activity;


    FriendsLoadCallback (FriendsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResult(Object response)
    {
        if ((response != null) && response instanceof AdminGroupListResponse)
        {
            AdminGroupListResponse groupResponse = (AdminGroupListResponse)response;
            if (groupResponse.getCode() == 0)
            {
                activity.contentScrollView.setVisibility(View.VISIBLE);

                activity.addResults = groupResponse.getGroupMembers();
                // A null member list leaves the adapter's earlier items in place, but the refresh
                // below still runs.
                if (activity.addResults != null)
                {
                    activity.addFriendAdapter.setItems(activity.addResults);
                }
                activity.addFriendAdapter.notifyDataSetChanged();
            }
            else
            {
                String message = groupResponse.getMessage();
                ToastUtil.showToast(activity, message);
            }
        }
        else
        {
            ToastUtil.showErrorToast(activity);
        }
        AppUtil.dismissLoading();
    }
}
