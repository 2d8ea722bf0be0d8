/*
 * Closes whatever dialog OwnerPropertyGoodsActivity currently holds in its dialog field; nothing
 * else changes.
 */
package com.calvera.yitai.activity;

import android.view.View;

class OwnerPropertyGoodsDismissListener implements View.OnClickListener
{
    final OwnerPropertyGoodsActivity activity;


    OwnerPropertyGoodsDismissListener (OwnerPropertyGoodsActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void onClick(View view)
    {
        activity.dialog.dismiss();
    }
}
