/*
 * Closes the repair type dialog without reading selections; flags set by child clicks remain on
 * the OptionInfo objects in repairTypeGroups.
 */
package com.calvera.yitai.activity;

import android.view.View;

class OwnerRepairTypeDismissListener implements View.OnClickListener
{
    final OwnerRepairTypeDialogCallback typeCallback;


    OwnerRepairTypeDismissListener(OwnerRepairTypeDialogCallback typeCallback)
    {
        this.typeCallback = typeCallback;
    }


    @Override
    public void onClick(View v)
    {
        typeCallback.repairActivity.dialog.dismiss();
    }
}
