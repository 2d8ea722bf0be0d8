package com.calvera.yitai.activity;

import android.content.Context;
import android.widget.Toast;

import com.calvera.yitai.common.NetworkUtils;
import com.calvera.yitaiowner.R;

class RepairOrdersCountChecker implements Runnable {
    final RepairOrdersActivity activity;


    RepairOrdersCountChecker(RepairOrdersActivity activity) {
        this.activity = activity;
    }


    @Override
    public void run() {
        if (NetworkUtils.isNetworkAvailable(this.activity)) {
            // Requests the next page only while totalCount is set and, parsed as an integer, differs
            // from the rows shown.
            if (this.activity.totalCount != null
                    && Integer.parseInt(this.activity.totalCount) != this.activity.adapter.getCount()) {
                this.activity.handler.sendEmptyMessage(2);
            }
        } else
            Toast.makeText(this.activity, R.string.err_connect, Toast.LENGTH_LONG).show();
        // Load-more always ends, even without a connection.
        this.activity.listView.stopLoadMore();
    }
}
