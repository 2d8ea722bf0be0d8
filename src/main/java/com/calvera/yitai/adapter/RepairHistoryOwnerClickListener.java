/*
 * Opens the repair history detail screen for an owner row, passing the item's id, category, state,
 * repairer name and phone. The intent also carries a true repairHistoryOwner extra. Id and
 * category are stored on the adapter first and then read back from it for the extras.
 */
package com.calvera.yitai.adapter;

import android.content.Intent;
import android.view.View;

import com.calvera.yitai.activity.RepairHistoryDetailActivity;
import com.calvera.yitai.model.ArticleInfo;

class RepairHistoryOwnerClickListener implements View.OnClickListener {

    private int position;
    final RepairHistoryOwnerAdapter adapter;

    public RepairHistoryOwnerClickListener(RepairHistoryOwnerAdapter adapter,int position){
        this.adapter = adapter;
        this.position = position;

    }
    @Override
    public void onClick(View v) {
        adapter.repairId = ((ArticleInfo)adapter.items.get(position)).getTitle();
        adapter.repairType = ((ArticleInfo)adapter.items.get(position)).getCategory();
        // Comment holds the state sent as "st", likes holds the repairer name, and tag holds the
        // phone, the same tag shown in the row and dialed.
        String repairState = ((ArticleInfo)adapter.items.get(position)).getComment();
        String repairName = ((ArticleInfo)adapter.items.get(position)).getLikes();
        String phone =((ArticleInfo)adapter.items.get(position)).getTag();
        Intent it = new Intent(adapter.context, RepairHistoryDetailActivity.class);
        // RepairHistoryClickListener2 sends the same other keys but never this one.
        it.putExtra("repairHistoryOwner",true);
        it.putExtra("st",repairState);
        it.putExtra("repairHistoryClassName",adapter.repairType);
        it.putExtra("repairHistoryRepairName",repairName);
        it.putExtra("repairHistoryId",adapter.repairId);
        it.putExtra("phone",phone);

        adapter.context.startActivity(it);
    }
}
