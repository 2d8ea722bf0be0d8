package com.calvera.yitai.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.calvera.yitaiowner.R;

import com.calvera.yitai.model.OrderInfo;

class ExpandableChildClickListener implements View.OnClickListener {
    private int position;
    final FriendSearchAdapter parent;

    public ExpandableChildClickListener(FriendSearchAdapter owner, int position) {
        this.parent = owner;

        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String loginName = this.parent.apiService.getUserName();
        String loginPassword = this.parent.apiService.getUserPassword();

        String tabName = ((OrderInfo) this.parent.items
                .get(this.position)).getUserId();

        String theUser = ((OrderInfo) this.parent.items
                .get(this.position)).getUserName();
        // Adding oneself as a friend is not allowed
        if ((this.parent.adminId != null)
                && (this.parent.adminId.equals(tabName))) {
            Toast.makeText(this.parent.activity,
                    R.string.common_error_add_friend, Toast.LENGTH_LONG).show();
        } else
            this.parent.addFriend(loginName, loginPassword, theUser);
    }
}
