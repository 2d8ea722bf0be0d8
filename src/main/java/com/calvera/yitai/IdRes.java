/*
 * Names a single int identifier, main, fixed at 2131361792.
 */
package com.calvera.yitai;

public final class IdRes {
	public static final int main=2131361792;
}
