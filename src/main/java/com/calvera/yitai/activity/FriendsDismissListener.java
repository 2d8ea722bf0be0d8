/*
 * Click handler that closes the exitDialog of FriendsActivity by calling dismiss on it and keeps
 * no other state.
 */
package com.calvera.yitai.activity;

import android.view.View;

class FriendsDismissListener implements View.OnClickListener {
    private final FriendsActivity activity;

    FriendsDismissListener(FriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.exitDialog.dismiss();
    }

}
