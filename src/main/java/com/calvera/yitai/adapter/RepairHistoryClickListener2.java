package com.calvera.yitai.adapter;

import android.content.Intent;
import android.view.View;

import com.calvera.yitai.activity.RepairHistoryDetailActivity;
import com.calvera.yitai.model.ProductInfo;
import com.calvera.yitai.model.PhoneInfo;

import java.util.ArrayList;

/**
 * Opens the detail screen for a public repair. The record is read from adapter.items at click
 * time; the class name is the one captured when the row was bound.
 */
class RepairHistoryClickListener2 implements View.OnClickListener {

    private String className;
    private int position;
    final RepairHistoryAdapter2 adapter;

    public RepairHistoryClickListener2(RepairHistoryAdapter2 adapter, String className,int position){
        this.adapter = adapter;
        this.className=className;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        adapter.repairId = ((ProductInfo)adapter.items.get(position)).getName();
        ArrayList al = ((ProductInfo)adapter.items.get(position)).getSkus();
        adapter.phone = null;
        adapter.repairName = null;
        if(al!=null){
            // Each pass overwrites phone and name, so only the last worker's details are sent.
            // With a null or empty worker list, the adapter fields stay null.
            for(int i=0;i<al.size();i++){
                 adapter.phone =((PhoneInfo)al.get(i)).getPhone();
                 adapter.repairName = ((PhoneInfo)al.get(i)).getAddress();
            }
        }
        String remark = ((ProductInfo)adapter.items.get(position)).getDescription();
        Intent it = new Intent(adapter.context, RepairHistoryDetailActivity.class);
        it.putExtra("repairHistoryClassName",className);
        it.putExtra("repairHistoryRepairName",adapter.repairName);
        it.putExtra("st",remark);
        it.putExtra("repairHistoryId",adapter.repairId);
        it.putExtra("phone",adapter.phone);
        adapter.context.startActivity(it);
    }
}
