package com.calvera.yitai.activity;

import android.os.Handler;
import android.os.Message;

class OwnerPropertyHandler extends Handler {
    private final OwnerPropertyActivity activity;

    OwnerPropertyHandler(OwnerPropertyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Only what 1 acts. scrollForward picks the next slide, otherwise the previous one;
        // other codes do nothing.
        switch (msg.what) {
            case 1:
                if (activity.scrollForward) {
                    activity.showNextSlide();
                } else {
                    activity.showPreviousSlide();
                }
                break;

        }
        super.handleMessage(msg);
    }
}
