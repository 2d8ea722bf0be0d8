/*
 * Footer row for ZListView that shows either a hint text or a progress bar for loading more. The
 * list drives it. The content's bottom margin grows while the user pulls up and scrolls back to
 * zero on release. setState switches between hint and spinner. hide and show collapse or restore
 * the content height when pull loading is turned off or on.
 */
package com.calvera.yitai.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvera.yitaiowner.R;

public class XListViewFooter extends LinearLayout {
	/**
	 * States passed to setState; any other value leaves both the hint and the progress bar
	 * invisible.
	 */
	public final static int STATE_NORMAL = 0;
	public final static int STATE_READY = 1;
	public final static int STATE_LOADING = 2;

	private View contentView;
	private View progressBar;
	private TextView hintView;
	public static final String HINT_NORMAL = "查看更多";
	public static final String HINT_READY = "松开载入更多";

	public XListViewFooter(Context context) {
		super(context);
		initView(context);
	}

	public XListViewFooter(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		LinearLayout moreView = (LinearLayout) LayoutInflater.from(context)
				.inflate(R.layout.xlistview_footer, null);
		addView(moreView);
		moreView.setLayoutParams(new LayoutParams(
				LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));

		contentView = moreView.findViewById(R.id.xlistview_footer_content);//底部布局
		progressBar = moreView.findViewById(R.id.xlistview_footer_progressbar);//加载动画进度
		hintView = (TextView) moreView
				.findViewById(R.id.xlistview_footer_hint_textview);//加载提示
	}

	/**
	 * Collapses only the content to zero height; the footer view itself stays in the list.
	 */
	public void hide() {
		LayoutParams lp = (LayoutParams) contentView
				.getLayoutParams();
		lp.height = 0;
		contentView.setLayoutParams(lp);
	}

	public void show() {
		LayoutParams lp = (LayoutParams) contentView
				.getLayoutParams();
		lp.height = LayoutParams.WRAP_CONTENT;
		contentView.setLayoutParams(lp);
	}

	// 设置对应的margin值
	public int getBottomMargin() {
		LayoutParams lp = (LayoutParams) contentView
				.getLayoutParams();
		return lp.bottomMargin;
	}

	/**
	 * 设置bottomMargin showHeight需要调节的高度值，进而来设置
	 * 
	 * @param showHeight
	 */
	public void setBottomMargin(int showHeight) {
		// A negative value leaves the current margin unchanged.
		if (showHeight >= 0) {
			LayoutParams lp = (LayoutParams) contentView
					.getLayoutParams();
			// ZListView sets this while pulling and during the scroll back, where Scroller values
			// count down to 0.
			lp.bottomMargin = showHeight;
			contentView.setLayoutParams(lp);
		}
	}

	public void setState(int state) {
		// Both views are hidden first, so afterwards exactly one is visible for each of the three
		// known states.
		progressBar.setVisibility(View.INVISIBLE);
		hintView.setVisibility(View.INVISIBLE);
		switch (state) {
		case STATE_NORMAL:
			hintView.setVisibility(View.VISIBLE);
			hintView.setText(HINT_NORMAL);// 查看更多
			break;
		case STATE_READY:
			hintView.setVisibility(View.VISIBLE);
			hintView.setText(HINT_READY);// 松开载入
			break;
		case STATE_LOADING:
			progressBar.setVisibility(View.VISIBLE);
			break;
		}
	}
}
