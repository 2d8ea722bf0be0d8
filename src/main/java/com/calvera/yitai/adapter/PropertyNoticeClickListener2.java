/*
 * Starts PropertyDetailActivity for a clicked PropertyNoticeAdapter2 row. It sends the item's
 * getCode value as "id" and the constant "sq" under "propertyAds".
 */
package com.calvera.yitai.adapter;

import android.content.Intent;
import android.view.View;

import com.calvera.yitai.activity.PropertyDetailActivity;
import com.calvera.yitai.model.DetailInfo;

class PropertyNoticeClickListener2 implements View.OnClickListener {

    final PropertyNoticeAdapter2 adapter;
    private int position;

    public PropertyNoticeClickListener2(PropertyNoticeAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, PropertyDetailActivity.class);
        // The item is looked up when the click happens, so the stored position must still be valid
        // in the adapter's current list.
        intent.putExtra("id", ((DetailInfo) adapter.items.get(position)).getCode());
        intent.putExtra("propertyAds", "sq");
        adapter.context.startActivity(intent);
    }

}
