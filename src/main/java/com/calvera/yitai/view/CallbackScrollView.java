/*
 * ScrollView that reports, after a finger lifts, whether its content rests at the top, at the
 * bottom or in between. setScrollCallBack stores the callback, takes the first child as the
 * content and registers this view as its own touch listener, so the child must already be added.
 * On ACTION_UP, onTouch posts a delayed message to ScrollViewHandler, which compares the scroll
 * position with the child's height and calls the callback. dispatchTouchEvent hands every event to
 * the gesture detector, so setGestureDetector has to come before the first touch.
 */
package com.calvera.yitai.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

public class CallbackScrollView extends ScrollView implements View.OnTouchListener{

	private Handler handler = new ScrollViewHandler(this);
	ScrollViewCallback callback;
	View childView;
	private GestureDetector gestureDetector;
	
	public CallbackScrollView(Context context) {
		super(context);
	}

	public CallbackScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CallbackScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	public int computeVerticalScrollOffset() {
		return super.computeVerticalScrollOffset();
	}
	
	@Override
	public int computeVerticalScrollRange() {
		return super.computeVerticalScrollRange();
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		System.out.println();
		return super.dispatchKeyEvent(event);
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		gestureDetector.onTouchEvent(ev);
		super.dispatchTouchEvent(ev);
		// Returns true whatever the parent returns, so this view keeps receiving the rest of each
		// gesture.
		return true;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			return super.onTouchEvent(event);
		case MotionEvent.ACTION_UP:
			if (childView != null&& callback != null) {
				// The 200 ms delay lets scrolling settle before the handler reads the scroll
				// position.
				handler.sendMessageDelayed(
						handler.obtainMessage(ScrollViewHandler.HANDLER_MESSAGE_MSG_WHAT_STOP), 200);
			}
			super.onTouchEvent(event);
			break;
		default:
			return super.onTouchEvent(event);
		}
		return true;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return super.onTouchEvent(ev);
	}

	public void setGestureDetector(GestureDetector gestureDetector){  
        this.gestureDetector = gestureDetector;  
    }  
	
	public void setScrollCallBack(ScrollViewCallback callback){
		this.callback = callback;
		childView = this.getChildAt(0);
		this.setOnTouchListener(this);
	} 
}
