/*
 * Closes whatever dialog OwnerRepairActivity currently holds in its dialog field; no other state
 * changes.
 */
package com.calvera.yitai.activity;

import android.view.View;

class OwnerRepairDismissClickListener implements View.OnClickListener
{
    final OwnerRepairActivity activity;


    OwnerRepairDismissClickListener (OwnerRepairActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void onClick(View view)
    {
        activity.dialog.dismiss();
    }
}
