/*
 * Load-more step for the owner repair list. When connected and the server total differs from the
 * owner adapter's count, it posts message 3, which loads without a page reset; offline it toasts a
 * connection error.
 */
package com.calvera.yitai.activity;

import android.content.Context;
import android.widget.Toast;

import com.calvera.yitai.common.NetworkUtils;
import com.calvera.yitaiowner.R;

class RepairHistoryCountChecker implements Runnable {
    final RepairHistoryActivity activity;


    RepairHistoryCountChecker(RepairHistoryActivity activity) {
        this.activity = activity;
    }


    @Override
    public void run() {
        if (NetworkUtils.isConnected(this.activity)) {
            // Asks for another page only while the total is known and differs from the rows shown.
            if (this.activity.totalCount != null && Integer.parseInt(this.activity.totalCount) != this.activity.ownerAdapter.getCount()) {
                this.activity.handler.sendEmptyMessage(3);
            }
        } else
            Toast.makeText(this.activity, R.string.err_connect, Toast.LENGTH_LONG).show();
        // Load-more state ends on every path.
        this.activity.ownerListView.stopLoadMore();
    }
}
