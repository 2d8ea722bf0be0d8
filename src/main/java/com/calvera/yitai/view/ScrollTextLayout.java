/*
 * LinearLayout whose first child TextView steps through a string array, sliding each string in
 * from below. setTextArray starts the cycle by posting ScrollTextInRunnable after duration ms, and
 * that animation's listener schedules ScrollTextOutRunnable. The runnables and listeners reach
 * textView, textHeight, currentIndex and textArray through package fields.
 */
package com.calvera.yitai.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvera.yitaiowner.R;

public class ScrollTextLayout extends LinearLayout{

	/**
	 * Scroll-in length in ms; index 0 of the scrollText styleable overrides the 500 default.
	 */
	int duration = 500;
	TextView textView;
	int textHeight;
	String[] textArray;
	int currentIndex = 0;
	Handler handler = new ScrollTextHandler(this);
	Runnable scrollInRunnable = new ScrollTextInRunnable(this);
	Runnable scrollOutRunnable = new ScrollTextOutRunnable(this);
	
	
	public ScrollTextLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.scrollText);
		duration = array.getInteger(0, duration);
		array.recycle();
	}

	protected void scrollIn(){
		post(scrollInRunnable);
	}
	
	protected void scrollOut(){
		post(scrollOutRunnable);
	}
	
	public int getDuration() {
		return duration;
	}
	public String[] getTextArray() {
		return textArray;
	}
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		textView = (TextView) getChildAt(0);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		// Cached after every layout because the animations move by exactly one text height.
		textHeight = textView.getHeight();
	}
	public void setDuration(int duration) {
		this.duration = duration;
	}
	public void setTextArray(String[] textArray) {
		this.textArray = textArray;
		// A single string is shown with no animation; an empty array throws
		// ArrayIndexOutOfBoundsException at index 0.
		if(this.textArray.length < 2){
			textView.setText(this.textArray[0]);
		}else{
			handler.postDelayed(scrollInRunnable, duration);
		}
	}	
	
}
