/*
 * ListView that measures tall enough for all its rows, so every row is laid out when it sits
 * inside a scrolling parent.
 */
package com.calvera.yitai.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class RewriteListView extends ListView{

	public RewriteListView(Context context) {
		super(context);
	}
	
	public RewriteListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public RewriteListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Integer.MAX_VALUE >> 2 is the largest size that fits in the 30 size bits of a
		// MeasureSpec, whose top two bits hold the mode.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

}
