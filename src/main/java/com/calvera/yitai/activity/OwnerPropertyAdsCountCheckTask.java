package com.calvera.yitai.activity;

import android.widget.Toast;

import com.calvera.yitai.common.NetworkUtils;
import com.calvera.yitaiowner.R;

class OwnerPropertyAdsCountCheckTask implements Runnable {
    private final OwnerPropertyAdsActivity activity;

    OwnerPropertyAdsCountCheckTask(OwnerPropertyAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            // There is more to load while the total differs from the rows shown. For example, totalCount
            // "25" with 20 rows sends 2.
            if (activity.totalCount != null && Integer.parseInt(activity.totalCount) != activity.adapter.getCount()) {
                activity.handler.sendEmptyMessage(2);
            }
        } else {
            Toast.makeText(activity, R.string.err_connect, Toast.LENGTH_LONG).show();
        }
        // Runs offline too, so the load-more state is always ended.
        activity.listView.stopLoadMore();
    }

}
