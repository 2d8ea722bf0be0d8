/*
 * Cancels by closing whatever dialog OwnerRepairActivity currently holds in its dialog field; no
 * selection is stored.
 */
package com.calvera.yitai.activity;

import android.view.View;

class OwnerRepairCancelClickListener implements View.OnClickListener
{
    final OwnerRepairActivity activity;


    OwnerRepairCancelClickListener (OwnerRepairActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void onClick(View view)
    {
        activity.dialog.dismiss();
    }
}
