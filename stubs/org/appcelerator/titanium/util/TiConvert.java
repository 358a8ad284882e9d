/*
 * Stand-in for the Titanium SDK's TiConvert, which is not served: converts the Java values that
 * scripts hand to proxies. A missing (null) number converts to 0.
 */
package org.appcelerator.titanium.util;

import org.appcelerator.kroll.KrollDict;

public class TiConvert
{
	public static String toString(Object value)
	{
		return (value == null) ? null : value.toString();
	}

	public static String toString(KrollDict dict, String key)
	{
		return toString(dict.get(key));
	}

	public static double toDouble(Object value)
	{
		if (value == null) {
			return 0;
		}
		return (value instanceof Number) ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
	}

	public static float toFloat(Object value)
	{
		return (float) toDouble(value);
	}

	public static int toInt(Object value)
	{
		return (int) toDouble(value);
	}

	public static boolean toBoolean(Object value)
	{
		return (value instanceof Boolean) ? (Boolean) value : Boolean.parseBoolean(toString(value));
	}
}
