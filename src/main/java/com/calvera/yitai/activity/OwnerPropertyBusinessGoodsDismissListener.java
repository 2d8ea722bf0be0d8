/*
 * Closes whatever dialog OwnerPropertyBusinessGoodsActivity currently holds in its dialog field
 * when the bound view is clicked; nothing else changes.
 */
package com.calvera.yitai.activity;

import android.view.View;

class OwnerPropertyBusinessGoodsDismissListener implements View.OnClickListener
{
    final OwnerPropertyBusinessGoodsActivity activity;


    OwnerPropertyBusinessGoodsDismissListener (OwnerPropertyBusinessGoodsActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void onClick(View view)
    {
        activity.dialog.dismiss();
    }
}
