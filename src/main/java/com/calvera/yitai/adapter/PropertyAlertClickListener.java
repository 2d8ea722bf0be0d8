/*
 * Opens PropertyDetailActivity for one PropertyAlertAdapter row and passes the row item's getTitle
 * value as the "id" extra.
 */
package com.calvera.yitai.adapter;

import android.content.Intent;
import android.view.View;

import com.calvera.yitai.activity.PropertyDetailActivity;
import com.calvera.yitai.model.SummaryInfo;

class PropertyAlertClickListener implements View.OnClickListener {

    final PropertyAlertAdapter adapter;
    private int position;

    public PropertyAlertClickListener(PropertyAlertAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, PropertyDetailActivity.class);
        // The item is read at click time, so the position must still be inside the adapter's
        // current list, even after setItems has replaced it.
        intent.putExtra("id", ((SummaryInfo) adapter.items.get(position)).getTitle());
        adapter.context.startActivity(intent);
    }

}
