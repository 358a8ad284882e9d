/*
 * Stand-in for the Titanium SDK's TiConfig, which is not served. Both builds set ti.android.debug,
 * so debug logging is on.
 */
package org.appcelerator.kroll.common;

public class TiConfig
{
	public static final boolean LOGD = true;
}
