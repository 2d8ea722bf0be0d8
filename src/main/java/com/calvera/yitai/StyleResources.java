/*
 * Holds compile-time int ids for style resources, which are copied into every reading class. The
 * values run consecutively in declaration order from 2131165184 to 2131165192.
 */
package com.calvera.yitai;

/**
 * Style resource ids.
 *
 */
public final class StyleResources {

	public static final int AppBaseTheme = 2131165184;
	public static final int AnimBottom = 2131165185;
	public static final int AppTheme = 2131165186;

	public static final int MyLoadDialog = 2131165187;
	public static final int customDialog = 2131165188;
	public static final int dialog_tran = 2131165189;
	public static final int dialog_untran = 2131165190;
	public static final int progressbar_horizontal_style = 2131165191;
	public static final int spinnerstyle = 2131165192;

}
