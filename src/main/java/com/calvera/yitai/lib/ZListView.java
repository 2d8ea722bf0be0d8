/*
 * ListView with pull-down-to-refresh at the top and pull-up-to-load-more at the bottom.
 * onTouchEvent turns finger movement, halved by OFFSET_RATIO, into header visible height or footer
 * bottom margin. On release it fires the listener once the pull passes headerHeight or
 * PULL_THRESHOLD, then starts a Scroller that computeScroll plays back into the header or footer.
 * Callers end each operation with stopRefresh or stopLoadMore, which clear the refreshing and
 * loading flags that otherwise block new triggers.
 */
package com.calvera.yitai.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import com.calvera.yitaiowner.R;

public class ZListView extends ListView {

	private float lastTouchY;// 上次触摸的Y坐标
	private static final float OFFSET_RATIO = 2.0f; // 滑动阻力系数，实现滑动延迟效果
	private Scroller scroller;// 用于实现滑动的Scroller
	private XListViewListener listener;// 上拉刷新和加载更多的监听器

	/** 滑动刷新参数 **/
	private static final int PULL_THRESHOLD = 100;// 滑动阀值，决定是否加载更多
	private static final int SCROLL_DURATION = 400;// 滑动完成所需要的毫秒
	private XListViewHeader header;// 头部布局
 // 头部布局
	RelativeLayout headerContent;
	/**
	 * Set by HeaderLayoutListener after layout; until then it is 0, so any visible header counts
	 * as past the refresh threshold.
	 */
	int headerHeight;// 头部高度
	private boolean pullRefreshEnabled = true;// 是否可以滑动刷新
	private boolean refreshing = false;// 是否正在刷新中
	private boolean footerAdded = false;// 是否添加了底部布局
	private XListViewFooter footer;// 底部布局
	private boolean loading;// 是否正在加载中
	private boolean pullLoadEnabled;// 是否可以为主动触发加载更多
	private int itemCount;// listview中item的数量
	/**
	 * Tells computeScroll whether the running Scroller animates the header height or the footer
	 * margin.
	 */
	private int scrollMode;// listview滑动模式，头部还是尾部
	private static final int SCROLL_HEADER = 0;
	private static final int SCROLL_FOOTER = 1;

	private void updateHeaderHeight(float delta) {
		header.setVisibleHeight((int) delta + header.getVisibleHeight());
		// The header switches between ready and normal only while not refreshing, so the
		// refreshing indicator isn't overwritten during a pull.
		if (pullRefreshEnabled && !refreshing) {// 未处于刷新中
			if (header.getVisibleHeight() > headerHeight) {// 大于刷新阀值，修改提示语
				header.setState(XListViewHeader.STATE_READY);
			} else {
				header.setState(XListViewHeader.STATE_NORMAL);
			}
		}
	}

	private void initView(Context context) {
		// 滑动实现，采用减速插值器
		scroller = new Scroller(context, new DecelerateInterpolator());
		header = new XListViewHeader(context);
		footer = new XListViewFooter(context);
		headerContent = (RelativeLayout) header
				.findViewById(R.id.xlistview_header_content);
		header.getViewTreeObserver().addOnGlobalLayoutListener(
				new HeaderLayoutListener(this));
		addHeaderView(header);// 初始化时添加header，但是header有可能未显示
	}

	// 更新footer的
	private void updateFooterMargin(float delta) {
		// Example: a 40px upward drag gives delta 20, so a 90px margin becomes 110, past
		// PULL_THRESHOLD, and the hint changes to the ready text.
		int bottomMargin = footer.getBottomMargin() + (int) delta;
		if (pullLoadEnabled && !loading) {
			if (bottomMargin > PULL_THRESHOLD) {
				footer.setState(XListViewFooter.STATE_READY);
			} else {
				footer.setState(XListViewFooter.STATE_NORMAL);
			}
		}
		// setBottomMargin ignores negative values, so a drag that would push the margin below zero
		// leaves it where it was.
		footer.setBottomMargin(bottomMargin);
	}

	private void resetHeaderHeight() {
		int visibleHeight = header.getVisibleHeight();
		// 刷新中且未超出头部高度，或者头部完全隐藏时不处理
		if (refreshing && visibleHeight <= headerHeight || visibleHeight == 0) {
			return;
		}
		// 当未刷新而显示一定高度时，showheight为0，即隐藏header
		// 刷新中时回弹到头部高度，保持header显示
		int showHeight = (refreshing && visibleHeight > headerHeight) ? headerHeight
				: 0;
		// Example: with headerHeight 60 and a refresh running with 90 shown, showHeight is 60 and
		// the header scrolls by -30 back to full size; not refreshing with 40 shown scrolls -40 to
		// hidden.
		scrollMode = SCROLL_HEADER;
		scroller.startScroll(0, visibleHeight, 0, showHeight - visibleHeight,
				SCROLL_DURATION);
		invalidate();
	}

	private void resetFooterHeight() {
		int bottomMargin = footer.getBottomMargin();
		// 滑动到了底部，隐藏底部
		if (bottomMargin > 0) {
			scrollMode = SCROLL_FOOTER;
			scroller.startScroll(0, bottomMargin, 0, -bottomMargin,
					SCROLL_DURATION);
			invalidate();
		}
	}

	/**
	 * 加载更多代理函数
	 */
	final void startLoadMore() {
		loading = true;
		footer.setState(XListViewFooter.STATE_LOADING);
		if (listener != null) {
			listener.onLoadMore();
		}
	}

	/**
	 * The listener's owner calls this when its refresh ends; clearing the flag first lets
	 * resetHeaderHeight scroll the header back to hidden.
	 */
	public void stopRefresh() {
		if (refreshing) {
			refreshing = false;
			resetHeaderHeight();
		}
	}

	public void stopLoadMore() {
		if (loading) {
			loading = false;
			footer.setState(XListViewFooter.STATE_NORMAL);
		}
	}

	public ZListView(Context context) {
		super(context);
		initView(context);
	}

	public ZListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public ZListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {// 计算滑动的偏移量返回true，未完成
			if (scrollMode == SCROLL_HEADER) {// 在头部滑动
				header.setVisibleHeight(scroller.getCurrY());// 设置header的滑动高度
			} else {
				footer.setBottomMargin(scroller.getCurrY());
			}
			postInvalidate();// 新产生的偏移量距离，生效，之后进行重绘
		}
		super.computeScroll();
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Recounted on every event; the adapter ListView returns wraps the header and footer, so
		// the count includes them, matching the positions compared below.
		itemCount = getAdapter() == null ? 0 : getAdapter().getCount();
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastTouchY = ev.getRawY();
			break;
		case MotionEvent.ACTION_UP:
			// 头部可见时触发的滑动释放手后的效果，同一时刻头部和尾部的刷新不同时发生
			if (getFirstVisiblePosition() == 0) {
				if (pullRefreshEnabled && !refreshing
						&& header.getVisibleHeight() > headerHeight) {
					refreshing = true;
					header.setState(XListViewHeader.STATE_REFRESHING);
					if (listener != null) {
						listener.onRefresh();// 滑动刷新事件监听
					}
				}
				// Runs on every release at the top, so a partial pull snaps back whether or not it
				// started a refresh.
				resetHeaderHeight();
			} else if (getLastVisiblePosition() == itemCount - 1) {
				if (pullLoadEnabled && !loading && footer.getBottomMargin() > PULL_THRESHOLD) {
					startLoadMore();
				}
				resetFooterHeight();
			}
			break;
		case MotionEvent.ACTION_MOVE:
			// 与上次触摸位置的偏移量距离
			float deltaY = ev.getRawY() - lastTouchY;
			lastTouchY = ev.getRawY();
			// 头部已经滑动，需要加载header，刷新延迟的值
			if (getFirstVisiblePosition() == 0
					&& (header.getVisibleHeight() > 0 || deltaY > 0)) {
				// Reached only when pulling down or with the header already open, so ordinary
				// upward scrolling at the top isn't captured.
				updateHeaderHeight(deltaY / OFFSET_RATIO);
			} else if (getLastVisiblePosition() == itemCount - 1
					&& (footer.getBottomMargin() > 0 || deltaY < 0)) {
				// 到达列表底部时上拉footer
				updateFooterMargin(-deltaY / OFFSET_RATIO);
			}
			break;
		}
		return super.onTouchEvent(ev);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// The flag keeps repeated setAdapter calls from adding the footer twice, and adding it
		// before super.setAdapter means the list's wrapped adapter includes it.
		if (!footerAdded) {
			footerAdded = true;
			addFooterView(footer);
		}
		super.setAdapter(adapter);
	}

	/**
	 * 是否要开启上拉加载更多
	 */

	public void setPullLoadEnable(boolean enable) {
		pullLoadEnabled = enable;
		if (!pullLoadEnabled) {
			// 关闭加载更多的时候，值显示设置隐藏（不是显示）
			footer.hide();
			footer.setOnClickListener(null);
		} else {
			loading = false;
			footer.show();
			footer.setState(XListViewFooter.STATE_NORMAL);

			// Tapping the footer then starts a load without a pull.
			footer.setOnClickListener(new FooterClickListener(this));
		}
	}

	public void setPullRefreshEnable(boolean enable) {
		pullRefreshEnabled = enable;
		if (!pullRefreshEnabled) {
			header.hide();
		} else {
			header.show();
		}
	}

	public void setXListViewListener(XListViewListener l) {
		listener = l;
	}

}
