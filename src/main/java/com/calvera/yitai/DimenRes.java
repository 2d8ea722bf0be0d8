/*
 * Names twelve int identifiers, 2131099648 through 2131099659, one apart in declaration order; as
 * constant expressions they may serve as switch case labels.
 */
package com.calvera.yitai;

public final class DimenRes {
	public static final int activity_horizontal_margin=2131099648;
	public static final int activity_vertical_margin=2131099649;
	public static final int base_title_little_textSize=2131099650;
	public static final int base_title_textSize=2131099651;
	public static final int common_back_btn_height=2131099652;
	public static final int common_back_btn_width=2131099653;
	public static final int common_corners=2131099654;
	public static final int common_line_height=2131099655;
	/**
	 * The magin spelling is part of these three names, and callers must match it exactly.
	 */
	public static final int common_magin=2131099656;
	public static final int common_magin_left=2131099657;
	public static final int common_magin_right=2131099658;
	public static final int common_title_height=2131099659;
}
