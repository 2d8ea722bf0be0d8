/*
 * Click handler that asks the server to take the current repair order. It reads the saved login
 * name and password from activity.helper. Only when the network is up does it show the loading
 * indicator and send them, with the order id and owner_public value, through a MapRequestTask
 * whose result goes to activity.acceptCallback. The name and password are URL-encoded, but the id
 * and owner_public go in as they are.
 */
package com.calvera.yitai.activity;

import android.view.View;
import android.widget.Toast;

import com.calvera.yitai.net.MapRequestTask;
import com.calvera.yitai.common.AppUtil;
import com.calvera.yitai.common.NetworkUtils;
import com.calvera.yitaiowner.R;

import java.util.HashMap;
import java.util.Map;

class RepairOrderTakeTaskListener implements View.OnClickListener {
    final RepairOrdersDetailActivity activity;
    private String ownerPublic;

    public RepairOrderTakeTaskListener(RepairOrdersDetailActivity activity, String ownerPublic) {
        this.activity = activity;
        this.ownerPublic = ownerPublic;
    }

    @Override
    public void onClick(View v) {
        String name = activity.helper.getUserName();
        String password = activity.helper.getUserPassword();
        // Without a network only a toast appears, and no loading indicator is shown, so the
        // callback never runs.
        if (NetworkUtils.isNetworkAvailable(activity)) {
            AppUtil.showLoading(activity);
            Map<String, String> params = new HashMap<>();
            params.put("login_name", AppUtil.urlEncode(name));
            params.put("login_password", AppUtil.urlEncode(password));
            params.put("id", activity.orderId);
            params.put("owner_public", ownerPublic);

            new MapRequestTask("http://203.0.113.10:7976/index.php/api/manager/take_task", params, activity.acceptCallback, 
                    43, activity).execute();
        } 
        else {
            Toast.makeText(activity, R.string.err_connect, Toast.LENGTH_LONG).show();
        }
    }
}
