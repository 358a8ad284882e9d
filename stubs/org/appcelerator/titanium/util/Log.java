/*
 * Stand-in for the Titanium SDK's older Log, which is not served: the same calls as
 * org.appcelerator.kroll.common.Log.
 */
package org.appcelerator.titanium.util;

public class Log extends org.appcelerator.kroll.common.Log
{
}
