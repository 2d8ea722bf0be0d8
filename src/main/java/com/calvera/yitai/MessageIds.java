/*
 * Names two int identifiers, receive and send, on adjacent values 2131034112 and 2131034113.
 */
package com.calvera.yitai;

public final class MessageIds {
	public static final int receive=2131034112;
	public static final int send=2131034113;
}
