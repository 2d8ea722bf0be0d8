/*
 * Handles the submit reply for RepairOrdersDetailActivity through one onResult call. On code 0 it
 * replaces the activity's dialog with a new InflatedDialog built from dialog_repair_orders in the
 * customDialog style. The other handlers in this package then check or dismiss that same field.
 */
package com.calvera.yitai.activity;

import android.view.WindowManager;
import android.widget.LinearLayout;

import com.calvera.yitai.net.ResultCallback;
import com.calvera.yitai.response.PlainResponse;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;
import com.calvera.yitai.view.InflatedDialog;
import com.calvera.yitaiowner.R;

/**
 * After a successful submit, shows a confirmation dialog and then schedules closeRunnable.
 */
class RepairOrderSubmitListener implements ResultCallback {
    final RepairOrdersDetailActivity activity;


    RepairOrderSubmitListener(RepairOrdersDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onResult(Object result) {
        if ((result != null) && ((result instanceof PlainResponse))) {
            PlainResponse plainResponse = (PlainResponse) result;
            if (plainResponse.getCode() == 0) {
                this.activity.dialog = new InflatedDialog(this.activity,
                        R.style.customDialog, R.layout.dialog_repair_orders);
                LinearLayout background = (LinearLayout) this.activity.dialog.getContentView().findViewById(R.id.ll_dialog_repair_orders_background);

                ScreenAdapter.scaleViewTree(background);

                // A touch outside the dialog cancels it before the delayed step runs.
                this.activity.dialog.setCanceledOnTouchOutside(true);

                this.activity.dialog.show();


                // The window attributes are read after show and written back, which stretches the
                // dialog to full width while its height follows its content.
                WindowManager.LayoutParams attributes = this.activity.dialog.getWindow().getAttributes();

                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;

                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;

                this.activity.dialog.getWindow().setAttributes(attributes);

                // The dialog stays up for 3000 ms before closeRunnable runs.
                this.activity.handler.postDelayed(this.activity.closeRunnable,
                        3000L);
            } else {
                // A non-zero code toasts the server message and leaves the existing dialog field
                // untouched.
                String str = plainResponse.getMessage();
                ToastUtil.showToast(this.activity, str);
            }
        } else {
            ToastUtil.showErrorToast(this.activity);
        }
        // The loading indicator is hidden on every branch, after the dialog and the delayed close
        // are set up.
        AppUtil.dismissLoading();
    }
}
