/*
 * Opens the phone dialer prefilled with an ArticleInfo row's tag field, the same value the row
 * shows as its mobile text.
 */
package com.calvera.yitai.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.calvera.yitai.model.ArticleInfo;

class RepairHistoryOwnerDialListener implements View.OnClickListener{

    private int position;
    final RepairHistoryOwnerAdapter adapter;

    public RepairHistoryOwnerDialListener(RepairHistoryOwnerAdapter adapter,int position){
        this.adapter = adapter;
        this.position= position;
    }

    @Override
    public void onClick(View v) {
        // The tag must not be null, since its length is read without a check.
        String phone = ((ArticleInfo)adapter.items.get(position)).getTag();
        // keep at most the first 11 characters of the number
        if(phone.length()>11){
            phone = phone.substring(0,11);
        }
        // ACTION_DIAL only fills in the number; no call is placed until the user presses call.
        Intent it = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK allows the start from a Context that is not an Activity.
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(it);

    }
}
