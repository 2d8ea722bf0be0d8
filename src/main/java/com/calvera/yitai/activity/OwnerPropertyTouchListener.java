/*
 * Forwards every touch on its view to the activity's gestureDetector and returns that detector's
 * result. The event therefore counts as consumed only when the detector handles it.
 */
package com.calvera.yitai.activity;

import android.view.MotionEvent;
import android.view.View;

class OwnerPropertyTouchListener implements View.OnTouchListener {
    private final OwnerPropertyActivity activity;

    OwnerPropertyTouchListener(OwnerPropertyActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return activity.gestureDetector.onTouchEvent(event);
    }
}
