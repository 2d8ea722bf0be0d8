/*
 * Clicking the bound view calls OwnerRepairActivity.submitRepair; the listener only delegates and
 * holds no state.
 */
package com.calvera.yitai.activity;

import android.view.View;

class OwnerRepairReloadClickListener implements View.OnClickListener
{
    final OwnerRepairActivity activity;


    OwnerRepairReloadClickListener (OwnerRepairActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void onClick(View view)
    {
        activity.submitRepair();
    }
}
