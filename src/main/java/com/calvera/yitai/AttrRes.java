/*
 * Names twenty int identifiers as compile-time constants. Their values fill 2130771968 to
 * 2130771987 with no gaps or repeats, but they do not follow declaration order.
 */
package com.calvera.yitai;

public final class AttrRes {
	public static final int animationDuration=2130771986;
	public static final int border_color=2130771969;
	/**
	 * border_width holds the lowest value, 2130771968, although it is declared after border_color
	 * at 2130771969. Code must not infer an entry's value from its neighbour in this list.
	 */
	public static final int border_width=2130771968;
	public static final int drag_edge=2130771982;
	public static final int horizontalSwipeOffset=2130771983;
	public static final int right_width=2130771987;
	public static final int show_mode=2130771985;
	public static final int swipeActionLeft=2130771978;
	public static final int swipeActionRight=2130771979;
	public static final int swipeAnimationTime=2130771971;
	public static final int swipeBackView=2130771976;
	public static final int swipeCloseAllItemsWhenMoveList=2130771974;
	public static final int swipeDrawableChecked=2130771980;
	public static final int swipeDrawableUnchecked=2130771981;
	public static final int swipeFrontView=2130771975;
	public static final int swipeMode=2130771977;
	public static final int swipeOffsetLeft=2130771972;
	public static final int swipeOffsetRight=2130771973;
	public static final int swipeOpenOnLongPress=2130771970;
	public static final int verticalSwipeOffset=2130771984;
}
