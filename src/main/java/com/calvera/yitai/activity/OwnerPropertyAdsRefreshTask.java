/*
 * Runnable that posts message code 1 to the ads activity's handler and then ends the list view's
 * refresh state with stopRefresh.
 */
package com.calvera.yitai.activity;

class OwnerPropertyAdsRefreshTask implements Runnable {
    private final OwnerPropertyAdsActivity activity;

    OwnerPropertyAdsRefreshTask(OwnerPropertyAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.handler.sendEmptyMessage(1);

        activity.listView.stopRefresh();
    }
}
