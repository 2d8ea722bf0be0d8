/*
 * Dispatches RepairHistoryActivity's list loads by message code: 1 resets page to 1 and loads the
 * repair list, 3 loads it without a reset, 2 resets and loads the public list, and 4 loads the
 * public list without a reset. userType 1 picks the manager loads and any other value picks the
 * owner loads; both pass statusFilter.
 */
package com.calvera.yitai.activity;

import android.os.Handler;
import android.os.Message;

class RepairHistoryHandler extends Handler {
    final RepairHistoryActivity activity;


    RepairHistoryHandler(RepairHistoryActivity activity) {
        this.activity = activity;
    }


    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            // Unknown codes return here; case 4 falls out of the switch into the public load
            // below.
            default:
                return;
            case 1:
                this.activity.page = 1;
                if (this.activity.userType == 1) this.activity.loadManagerRepairs(this.activity.statusFilter);
                else this.activity.loadOwnerRepairs(this.activity.statusFilter);
                return;
            case 3:
                if (this.activity.userType == 1) this.activity.loadManagerRepairs(this.activity.statusFilter);
                else this.activity.loadOwnerRepairs(this.activity.statusFilter);
                return;
            case 2:
                this.activity.page = 1;
                if (this.activity.userType == 1) this.activity.loadManagerPublicRepairs(this.activity.statusFilter);
                else this.activity.loadOwnerPublicRepairs(this.activity.statusFilter);
                return;
            case 4:
        }
        if (this.activity.userType == 1) this.activity.loadManagerPublicRepairs(this.activity.statusFilter);
        else this.activity.loadOwnerPublicRepairs(this.activity.statusFilter);
    }
}
