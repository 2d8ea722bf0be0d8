/*
 * Closes the free repair type dialog without reading selections; flags set by child clicks stay on
 * the OptionInfo objects.
 */
package com.calvera.yitai.activity;

import android.view.View;

class OwnerRepairTypeListDismissListener implements View.OnClickListener
{
    final OwnerRepairTypeListCallback typeCallback;


    OwnerRepairTypeListDismissListener(OwnerRepairTypeListCallback typeCallback)
    {
        this.typeCallback = typeCallback;
    }


    @Override
    public void onClick(View v)
    {
        typeCallback.repairActivity.dialog.dismiss();
    }
}
