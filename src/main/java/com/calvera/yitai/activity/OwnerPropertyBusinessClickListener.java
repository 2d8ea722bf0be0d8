/*
 * Click handler that asks OwnerPropertyBusinessActivity to load its merchants again through
 * loadMerchants; the clicked view is not used.
 */
package com.calvera.yitai.activity;

import android.view.View;

class OwnerPropertyBusinessClickListener implements View.OnClickListener {
    private final OwnerPropertyBusinessActivity activity;

    OwnerPropertyBusinessClickListener(OwnerPropertyBusinessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.loadMerchants();
    }

}
