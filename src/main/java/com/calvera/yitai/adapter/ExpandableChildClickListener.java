/*
 * Handles a click on a FriendSearchAdapter row by sending an add-friend request for that row's
 * OrderInfo, using the login name and password from the adapter's prefs. If the row's getUserId
 * value equals the adapter's selfRealName, it shows a toast and sends nothing.
 */
package com.calvera.yitai.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.calvera.yitaiowner.R;

import com.calvera.yitai.model.OrderInfo;

class ExpandableChildClickListener implements View.OnClickListener {
    private int position;
    final FriendSearchAdapter adapter;

    public ExpandableChildClickListener(FriendSearchAdapter owner, int position) {
        this.adapter = owner;

        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String loginName = this.adapter.prefs.getUserName();
        String loginPassword = this.adapter.prefs.getUserPassword();

        String rowRealName = ((OrderInfo) this.adapter.items
                .get(this.position)).getUserId();

        // The id sent as the friend is the row's getUserName, while the self check below compares
        // getUserId.
        String friendAdminId = ((OrderInfo) this.adapter.items
                .get(this.position)).getUserName();
        // Adding oneself as a friend is not allowed
        if ((this.adapter.selfRealName != null)
                && (this.adapter.selfRealName.equals(rowRealName))) {
            Toast.makeText(this.adapter.activity,
                    R.string.common_error_add_friend, Toast.LENGTH_LONG).show();
        } else
            this.adapter.addFriend(loginName, loginPassword, friendAdminId);
    }
}
