/*
 * Declares a final class with no fields or methods, so it holds nothing.
 */
package com.calvera.yitai;

public final class EmptyResources {
	
}
