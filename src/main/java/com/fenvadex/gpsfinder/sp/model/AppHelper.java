/*
 * Shares one ItemClass through a static field any class may set or read.
 */
package com.fenvadex.gpsfinder.sp.model;

public class AppHelper {
	public static ItemClass appModal;
}
