package com.calvera.yitai.activity;

import android.view.View;

class OwnerRepairConfirmClickListener implements View.OnClickListener
{
    final OwnerRepairActivity activity;


    OwnerRepairConfirmClickListener (OwnerRepairActivity activity)
    {
        this.activity = activity;
    }


    /**
     * Shows the value stored by the item click listener, then closes the dialog. If no item was
     * clicked, whatever selectedEstateName already held is shown.
     */
    @Override
    public void onClick(View view)
    {
        activity.projectContent.setText(activity.selectedEstateName);
        activity.dialog.dismiss();
    }
}
