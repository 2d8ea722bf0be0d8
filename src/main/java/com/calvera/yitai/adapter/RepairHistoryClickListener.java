/*
 * Opens RepairHistoryDetailActivity for one RepairHistoryAdapter row. It copies the record's id
 * and category into the adapter's shared fields and takes a phone and a name from the record's
 * images list. It then passes all four as intent extras, along with a fixed true flag.
 */
package com.calvera.yitai.adapter;

import android.content.Intent;
import android.view.View;

import com.calvera.yitai.activity.RepairHistoryDetailActivity;
import com.calvera.yitai.model.ArticleInfo;
import com.calvera.yitai.model.PhoneInfo;

import java.util.ArrayList;

class RepairHistoryClickListener implements View.OnClickListener {

    final RepairHistoryAdapter adapter;
    private int position;

    public RepairHistoryClickListener(RepairHistoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // These values are kept on the adapter. With a null or empty images list, repairerPhone
        // and repairerName are cleared for this record.
        adapter.repairId = ((ArticleInfo) adapter.items.get(position)).getTitle();
        adapter.repairType = ((ArticleInfo) adapter.items.get(position)).getCategory();

        ArrayList images = ((ArticleInfo) adapter.items.get(position)).getImages();
        adapter.repairerPhone = null;
        adapter.repairerName = null;
        if (images != null) {
            // The loop overwrites both fields on each pass, so only the last PhoneInfo counts.
            // With two entries, the second one's phone and address are sent. Each element must be
            // a PhoneInfo, or the cast throws.
            for (int i = 0; i < images.size(); i++) {
                adapter.repairerPhone = ((PhoneInfo) images.get(i)).getPhone();
                adapter.repairerName = ((PhoneInfo) images.get(i)).getAddress();
            }
        }

        Intent intent = new Intent(adapter.context, RepairHistoryDetailActivity.class);
        // The values are read back from the adapter fields that were just set, so they always
        // belong to this click's record.
        intent.putExtra("repairHistoryOwner", true);
        intent.putExtra("repairHistoryClassName", adapter.repairType);
        intent.putExtra("repairHistoryRepairName", adapter.repairerName);
        intent.putExtra("repairHistoryId", adapter.repairId);
        intent.putExtra("phone", adapter.repairerPhone);
        adapter.context.startActivity(intent);
    }
}
