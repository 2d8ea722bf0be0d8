/*
 * Closes whatever dialog OwnerPropertyGoodsDetailActivity currently holds in its dialog field when
 * the bound view is clicked; nothing else changes.
 */
package com.calvera.yitai.activity;

import android.view.View;

class OwnerPropertyGoodsDetailDismissListener implements View.OnClickListener
{
    final OwnerPropertyGoodsDetailActivity activity;


    OwnerPropertyGoodsDetailDismissListener (OwnerPropertyGoodsDetailActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void onClick(View view)
    {
        activity.dialog.dismiss();
    }
}
