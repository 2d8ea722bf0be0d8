/*
 * Closes the dialog OwnerRepairActivity currently holds in its dialog field; nothing else changes.
 */
package com.calvera.yitai.activity;

import android.view.View;

class OwnerRepairDismissListener implements View.OnClickListener
{
    final OwnerRepairActivity activity;


    OwnerRepairDismissListener (OwnerRepairActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void onClick(View view)
    {
        activity.dialog.dismiss();
    }
}
