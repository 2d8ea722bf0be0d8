/*
 * Global on/off flag held in a mutable static field, starting in the off state.
 */
package com.calvera.yitai.common;

public class State {
	public static final int STATE_OFF = 0x0000;
	public static final int STATE_ON  = 0x0001;
	
	public static int currentState = STATE_OFF;
}
