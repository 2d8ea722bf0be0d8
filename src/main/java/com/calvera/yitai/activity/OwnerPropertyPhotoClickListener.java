/*
 * Opens OwnerPropertyBusinessDetailActivity for the slide at a fixed position, passing that
 * slide's getUser value as the "id" extra. Taps during a fling are ignored, and position must be a
 * valid index into slideList.
 */
package com.calvera.yitai.activity;

import android.content.Intent;
import android.view.View;

class OwnerPropertyPhotoClickListener implements View.OnClickListener {
    private final OwnerPropertyActivity activity;
    private int position;

    public OwnerPropertyPhotoClickListener(OwnerPropertyActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // 屏蔽点击动作
        if (!activity.flinging) {
            final Intent intent = new Intent();
            final String id = activity.slideList.get(this.position).getUser();

            intent.setClass(activity, OwnerPropertyBusinessDetailActivity.class);
            intent.putExtra("id", id);

            activity.openIntent(intent);
        }
    }
}
