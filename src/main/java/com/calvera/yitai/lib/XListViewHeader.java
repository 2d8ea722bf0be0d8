package com.calvera.yitai.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvera.yitaiowner.R;

/**
 * Header row for ZListView. The pull distance is kept as the container's height, 0 when hidden.
 */
public class XListViewHeader extends LinearLayout {
	public final static int STATE_NORMAL = 0;
	public final static int STATE_READY = 1;
	public final static int STATE_REFRESHING = 2;

	private LinearLayout container;
	private View contentView;
	private View arrowView;
	private View progressBar;
	private TextView hintView;
	public static final String HINT_NORMAL = "下拉刷新";
	public static final String HINT_READY = "松开刷新数据";
	public static final String HINT_LOADING = "正在加载...";

	public XListViewHeader(Context context) {
		super(context);
		initView(context);
	}

	public XListViewHeader(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		// 初始时头部高度为0，下拉时增加
		container = (LinearLayout) LayoutInflater.from(context).inflate(
				R.layout.xlistview_header, null);
		addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
		setGravity(Gravity.BOTTOM);

		contentView = container.findViewById(R.id.xlistview_header_content);
		arrowView = container.findViewById(R.id.xlistview_header_arrow);
		progressBar = container.findViewById(R.id.xlistview_header_progressbar);
		hintView = (TextView) container
				.findViewById(R.id.xlistview_header_hint_textview);
	}

	public void hide() {
		contentView.setVisibility(View.GONE);
	}

	public void show() {
		contentView.setVisibility(View.VISIBLE);
	}

	public void setVisibleHeight(int height) {
		if (height < 0) {
			height = 0;
		}
		LayoutParams lp = (LayoutParams) container.getLayoutParams();
		lp.height = height;
		container.setLayoutParams(lp);
	}

	public int getVisibleHeight() {
		return container.getLayoutParams().height;
	}

	public void setState(int state) {
		if (state == STATE_REFRESHING) {
			arrowView.setVisibility(View.INVISIBLE);
			progressBar.setVisibility(View.VISIBLE);
		} else {
			arrowView.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.INVISIBLE);
		}
		switch (state) {
		case STATE_NORMAL:
			hintView.setText(HINT_NORMAL);
			break;
		case STATE_READY:
			hintView.setText(HINT_READY);
			break;
		case STATE_REFRESHING:
			hintView.setText(HINT_LOADING);
			break;
		}
	}
}
