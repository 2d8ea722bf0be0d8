/*
 * Holds one shared int constant, NONE, fixed at zero, for callers to read.
 */
package com.calvera.core;

public final class Constants {

	public static final int NONE = 0;
}
