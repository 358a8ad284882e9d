/*
 * Stand-in for the Titanium SDK's older TiConfig, which is not served: the same flags as
 * org.appcelerator.kroll.common.TiConfig.
 */
package org.appcelerator.titanium.util;

public class TiConfig extends org.appcelerator.kroll.common.TiConfig
{
}
