/*
 * Opens the phone dialer prefilled with the number held in a ProductInfo row's price field, the
 * same text the row shows in its mobile view.
 */
package com.calvera.yitai.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.calvera.yitai.model.ProductInfo;

class RepairHistoryDialListener2 implements View.OnClickListener{

    private int position;
    final RepairHistoryAdapter2 adapter;

    public RepairHistoryDialListener2(RepairHistoryAdapter2 adapter,int position){
        this.adapter = adapter;
        this.position= position;
    }

    @Override
    public void onClick(View v) {
        // The price must not be null, since its length is read without a check.
        String phone = ((ProductInfo)adapter.items.get(position)).getPrice();
        // keep at most the first 11 characters of the number
        if(phone.length()>11){
            phone = phone.substring(0,11);
        }
        // ACTION_DIAL only fills in the number; the user still has to press call.
        Intent it = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK allows the intent to start from a Context that is not an Activity.
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(it);

    }
}
