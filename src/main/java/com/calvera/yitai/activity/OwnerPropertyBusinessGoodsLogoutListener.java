/*
 * Logs the user out from the business goods screen: it clears the stored uid, closes open
 * activities through finishAll, then opens LoginActivity and finishes this activity.
 */
package com.calvera.yitai.activity;

import android.content.Intent;
import android.view.View;

class OwnerPropertyBusinessGoodsLogoutListener implements View.OnClickListener
{
    final OwnerPropertyBusinessGoodsActivity activity;


    OwnerPropertyBusinessGoodsLogoutListener (OwnerPropertyBusinessGoodsActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void onClick(View view)
    {
        activity.helper.setUid(null);
        activity.app.finishAll();

        Intent loginIntent = new Intent(activity, LoginActivity.class);
        activity.openIntent(loginIntent);
        activity.finish();
    }
}
