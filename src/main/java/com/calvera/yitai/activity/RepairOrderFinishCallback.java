/*
 * Handles the server reply to the end-task request. A PlainResponse with code 0 opens a full-width
 * confirmation dialog, stores it in activity.dialog and schedules activity.closeRunnable. Any
 * other code shows the server's message, and a missing or wrong-type result shows a generic error
 * toast. The loading indicator is dismissed on every path.
 */
package com.calvera.yitai.activity;

import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvera.yitai.net.ResultCallback;
import com.calvera.yitai.response.PlainResponse;
import com.calvera.yitai.screen.ScreenAdapter;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.ToastUtil;
import com.calvera.yitai.view.InflatedDialog;
import com.calvera.yitaiowner.R;

class RepairOrderFinishCallback implements ResultCallback {
    final RepairOrdersDetailActivity activity;
    RepairOrderFinishCallback(RepairOrdersDetailActivity activity){
        this.activity = activity;
    }
    @Override
    public void onResult(Object result) {
        if (result != null && result instanceof PlainResponse) {
            PlainResponse plainResponse = (PlainResponse) result;
            if (plainResponse.getCode() == 0) {
                // The dialog is kept on the activity so that RepairOrderDismissListener can close
                // it later.
                activity.dialog = new InflatedDialog(activity, R.style.customDialog, R.layout.dialog_repair_orders);
                View v = activity.dialog.getContentView();
                LinearLayout layout = (LinearLayout) v.findViewById(R.id.ll_dialog_repair_orders_background);
                ScreenAdapter.scaleViewTree(layout);
                TextView textView = (TextView) v.findViewById(R.id.tv_dialog_repair_orders_content);
                activity.dialog.setCanceledOnTouchOutside(true);
                activity.dialog.show();
                textView.setText("你已成功完结本单");
                // The window size is changed after show(). MATCH_PARENT stretches the dialog
                // across the screen, and WRAP_CONTENT lets its height follow the content.
                WindowManager.LayoutParams params = activity.dialog.getWindow().getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                activity.dialog.getWindow().setAttributes(params);
                // The delay is in milliseconds, so closeRunnable runs about three seconds after
                // the dialog appears.
                activity.handler.postDelayed(activity.closeRunnable, 3000);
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
