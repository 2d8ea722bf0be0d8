/*
 * Clicking the bound view calls OwnerRepairActivity.submitRepair again; the listener keeps no
 * state of its own.
 */
package com.calvera.yitai.activity;

import android.view.View;

class OwnerRepairRefreshClickListener implements View.OnClickListener
{
    final OwnerRepairActivity activity;


    OwnerRepairRefreshClickListener (OwnerRepairActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void onClick(View view)
    {
        activity.submitRepair();
    }
}
