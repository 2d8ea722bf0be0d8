/*
 * Opens the repair history detail screen for one RepairHistoryAdapter2 row, putting the item's id,
 * state, repair type and worker contact into intent extras. The id, phone and name are first
 * stored on the adapter and then read back for the extras, so after a click those adapter fields
 * hold this row's values.
 */
package com.calvera.yitai.adapter;

import android.content.Intent;
import android.view.View;

import com.calvera.yitai.activity.RepairHistoryDetailActivity;
import com.calvera.yitai.model.ProductInfo;
import com.calvera.yitai.model.PhoneInfo;

import java.util.ArrayList;

class RepairHistoryClickListener2 implements View.OnClickListener {

    /**
     * Copied when the row was bound, because the adapter's own repairType changes with every bind.
     */
    private String repairType;
    private int position;
    final RepairHistoryAdapter2 adapter;

    public RepairHistoryClickListener2(RepairHistoryAdapter2 adapter, String repairType,int position){
        this.adapter = adapter;
        this.repairType=repairType;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        // The item is fetched by position at click time, so the current list contents at that
        // index are used.
        adapter.repairId = ((ProductInfo)adapter.items.get(position)).getName();
        ArrayList workers = ((ProductInfo)adapter.items.get(position)).getSkus();
        // Cleared first, so a worker from an earlier click cannot carry over to an item without
        // workers.
        adapter.repairerPhone = null;
        adapter.repairerName = null;
        if(workers!=null){
            // Each pass overwrites phone and name, so only the last worker's details are sent.
            // With a null or empty worker list, the adapter fields stay null.
            for(int i=0;i<workers.size();i++){
                 adapter.repairerPhone =((PhoneInfo)workers.get(i)).getPhone();
                 adapter.repairerName = ((PhoneInfo)workers.get(i)).getAddress();
            }
        }
        // The description field is what the detail screen receives under "st".
        String repairState = ((ProductInfo)adapter.items.get(position)).getDescription();
        Intent it = new Intent(adapter.context, RepairHistoryDetailActivity.class);
        it.putExtra("repairHistoryClassName",repairType);
        it.putExtra("repairHistoryRepairName",adapter.repairerName);
        it.putExtra("st",repairState);
        it.putExtra("repairHistoryId",adapter.repairId);
        it.putExtra("phone",adapter.repairerPhone);
        adapter.context.startActivity(it);
    }
}
