/*
 * Logs out from OwnerPropertyAdsDetailActivity. It sets the helper's uid to null, calls the app's
 * finishAll, opens LoginActivity through openIntent and finally finishes this activity.
 */
package com.calvera.yitai.activity;

import android.content.Intent;
import android.view.View;

class OwnerPropertyAdsDetailLogoutListener implements View.OnClickListener {
    private final OwnerPropertyAdsDetailActivity activity;

    OwnerPropertyAdsDetailLogoutListener(OwnerPropertyAdsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.helper.setUid(null);
        activity.app.finishAll();
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.openIntent(intent);
        activity.finish();
    }

}
