/*
 * Names seven int identifiers whose values climb by one in declaration order, from 2130968576 for
 * no_animation to 2130968582.
 */
package com.calvera.yitai;

public final class AnimRes {
	public static final int no_animation=2130968576;
	public static final int push_bottom_in=2130968577;
	public static final int push_bottom_out=2130968578;
	public static final int push_left_in=2130968579;
	public static final int push_left_out=2130968580;
	public static final int push_right_in=2130968581;
	public static final int push_right_out=2130968582;
}
