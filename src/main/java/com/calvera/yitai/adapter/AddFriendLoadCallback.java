/*
 * Handles a StatusResponse delivered to this LoadCallback and reacts to its code. Code 0 shows a
 * long toast and switches the activity to its all tab. Code 16 opens a full-width dialog that is
 * stored on the adapter. Null or any other data type shows an error toast. The loading indicator
 * is dismissed at the end of every onSuccess call, whichever branch ran.
 */
package com.calvera.yitai.adapter;

import android.view.WindowManager;
import android.widget.Toast;

import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;
import com.calvera.yitai.net.LoadCallback;
import com.calvera.yitai.response.StatusResponse;
import com.calvera.yitai.view.InflatedDialog;
import com.calvera.yitaiowner.R;

class AddFriendLoadCallback implements LoadCallback {

    final FriendSearchAdapter adapter;

    AddFriendLoadCallback(FriendSearchAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(Object data) {

        if (data != null && data instanceof StatusResponse) {
            // Codes other than 0 and 16 match no case, so they show nothing; only the loading
            // indicator is dismissed.
            switch (((StatusResponse) data).getCode()) {
                case 0:
                    Toast.makeText(adapter.activity, R.string.friends_008, Toast.LENGTH_LONG).show();
                    adapter.activity.showAllTab();
                    break;
                case 16:
                    // Each such reply replaces the adapter's addedDialog with a new one.
                    adapter.addedDialog = new InflatedDialog(adapter.activity, R.style.customDialog, R.layout.dialog_friends_add);
                    adapter.addedDialog.show();
                    // Width and height are changed on the dialog's window after show(), so the
                    // dialog spans the screen width and its height follows its content.
                    WindowManager.LayoutParams lp = adapter.addedDialog.getWindow().getAttributes();
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    adapter.addedDialog.getWindow().setAttributes(lp);
                    break;
            }
        } else {
            ToastUtil.showErrorToast(adapter.activity);
        }

        AppUtil.dismissLoading();
    }

    @Override
    public void onFailure() {

    }
}
