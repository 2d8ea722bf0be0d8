/*
 * Pan and pinch-zoom handler for the detail activity's picImage. Each gesture starts from a
 * snapshot of the image matrix in savedMatrix, and every move rebuilds matrix from that snapshot
 * plus the current translation or scale, so changes never compound within a gesture. mode is 0
 * when idle, MODE_DRAG after the first finger goes down, and MODE_ZOOM after a second finger lands
 * far enough away.
 */
package com.calvera.yitai.activity;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

final class RepairHistoryDetailZoomListener implements View.OnTouchListener {
    final RepairHistoryDetailActivity activity;
    private Matrix matrix;
    private Matrix savedMatrix;
    private int mode;
    private static final int MODE_DRAG = 1;
    private static final int MODE_ZOOM = 2;
    private PointF startPoint;
    /**
     * Pinch centre; it stays null until the first accepted two-finger touch, and zoom mode is only
     * entered once it is set.
     */
    private PointF midPoint;
    private float startDistance;


    RepairHistoryDetailZoomListener(RepairHistoryDetailActivity activity) {
        this.activity = activity;

        this.mode = 0;


        this.startPoint = new PointF();


        this.matrix = new Matrix();


        this.savedMatrix = new Matrix();
    }


    /**
     * Euclidean distance between pointers 0 and 1, e.g. (0,0) and (30,40) give 50; it is called
     * only when a second pointer exists.
     */
    private float calculateSpacing(MotionEvent event) {
        float dx = event.getX(1) - event.getX(0);
        float dy = event.getY(1) - event.getY(0);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }


    private PointF calculateMidPoint(MotionEvent event) {
        float midX = (event.getX(1) + event.getX(0)) / 2.0F;
        float midY = (event.getY(1) + event.getY(0)) / 2.0F;
        return new PointF(midX, midY);
    }


    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Masking drops the pointer index bits, so ACTION_POINTER_DOWN and ACTION_POINTER_UP match
        // whichever finger moved.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                this.mode = 0;
                break;
            case MotionEvent.ACTION_DOWN:
                this.mode = MODE_DRAG;
                this.savedMatrix.set(this.activity.picImage.getImageMatrix());
                this.startPoint.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                this.startDistance = calculateSpacing(event);
                // Fingers 10 px apart or closer do not start a pinch.
                if (this.startDistance > 10.0F) {
                    this.mode = MODE_ZOOM;
                    this.midPoint = calculateMidPoint(event);
                    this.savedMatrix.set(this.activity.picImage.getImageMatrix());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.mode == MODE_DRAG) {
                    float dx = event.getX() - this.startPoint.x;
                    float dy = event.getY() - this.startPoint.y;
                    this.matrix.set(this.savedMatrix);
                    this.matrix.postTranslate(dx, dy);
                } else {
                    if (this.mode != MODE_ZOOM)
                        break;
                    float distance = calculateSpacing(event);
                    if (distance <= 10.0F)
                        break;
                    // Scale is the current spacing over the starting spacing: 100 px growing to
                    // 150 px gives 1.5, centred on midPoint.
                    float scale = distance / this.startDistance;
                    this.matrix.set(this.savedMatrix);
                    this.matrix.postScale(scale, scale, this.midPoint.x, this.midPoint.y);
                }
                break;
        }
        // Down and up events reapply the unchanged matrix; returning true keeps the rest of the
        // gesture coming here.
        this.activity.picImage.setImageMatrix(this.matrix);
        return true;
    }
}
