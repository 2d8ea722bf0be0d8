/*
 * Opens the repair order detail screen for one RepairOrdersAdapter row. It passes the estate name,
 * the adapter's type, the item id and the author value. It starts the screen for a result with
 * request code 0, so the adapter's activity receives the outcome in onActivityResult.
 */
package com.calvera.yitai.adapter;

import android.content.Intent;
import android.view.View;

import com.calvera.yitai.activity.RepairOrdersDetailActivity;
import com.calvera.yitai.model.ContentInfo;

class RepairOrdersClickListener implements View.OnClickListener{


    private int position;
    final RepairOrdersAdapter adapter;

    public RepairOrdersClickListener(RepairOrdersAdapter adapter,int position){

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent it = new Intent(adapter.activity, RepairOrdersDetailActivity.class);
        // The source is the estate name, the same value that begins the row's address line.
        it.putExtra("repairOrdersEstateName", ((ContentInfo)adapter.items.get(position)).getSource());
        it.putExtra("repairOrdersType",adapter.type);
        it.putExtra("id",((ContentInfo)adapter.items.get(position)).getTitle());
        // The same author value that chose the row's icon, where "o" means service.
        it.putExtra("repairOrdersOwnerPublic",((ContentInfo)adapter.items.get(position)).getAuthor());
        // If a detail activity is already in the task, the activities above it are cleared, and
        // with SINGLE_TOP the existing instance gets the intent instead of being created again.
        it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        adapter.activity.startActivityForResult(it,0);
    }

}
