/*
 * Dispatches RepairOrdersActivity's loads: message 1 resets page to 1 and loads orders for
 * currentType, message 2 loads them without a reset, and other codes are ignored.
 */
package com.calvera.yitai.activity;

import android.os.Handler;
import android.os.Message;

class RepairOrdersHandler extends Handler {
    final RepairOrdersActivity activity;


    RepairOrdersHandler(RepairOrdersActivity activity) {
        this.activity = activity;
    }


    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            // Case 2 falls out of the switch to the load below.
            default:
                return;
            case 1:
                this.activity.page = 1;
                this.activity.loadOrders(this.activity.currentType);
                return;
            case 2:
        }
        this.activity.loadOrders(this.activity.currentType);
    }
}
