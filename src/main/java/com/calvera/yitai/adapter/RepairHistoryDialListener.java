/*
 * Opens the phone dialer prefilled with the number from the row's getTag value. ACTION_DIAL only
 * fills in the number and places no call.
 */
package com.calvera.yitai.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.calvera.yitai.model.ArticleInfo;

class RepairHistoryDialListener implements View.OnClickListener {

    final RepairHistoryAdapter adapter;
    private int position;

    public RepairHistoryDialListener(RepairHistoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String phone = ((ArticleInfo) adapter.items.get(position)).getTag();
        // A value longer than 11 characters keeps its first 11; for example, a 13-character value
        // loses its last two. A null value throws here.
        if (phone.length() > 11) {
            phone = phone.substring(0, 11);
        }

        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}
