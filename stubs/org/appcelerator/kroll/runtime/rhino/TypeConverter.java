/*
 * Stand-in for the Titanium SDK's Rhino TypeConverter, which is not served: turns script values
 * into the Java values that proxies take.
 */
package org.appcelerator.kroll.runtime.rhino;

import java.util.Map;

import org.appcelerator.kroll.KrollDict;
import org.mozilla.javascript.NativeObject;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.Wrapper;

public class TypeConverter
{
	public static int jsObjectToJavaInt(Object value, Scriptable scope)
	{
		return ScriptRuntime.toInt32(value);
	}

	public static String jsObjectToJavaString(Object value, Scriptable scope)
	{
		return (value == null || value instanceof Undefined) ? null : ScriptRuntime.toString(value);
	}

	/**
	 * null for null and undefined, a KrollDict for a plain object, the Java object of a wrapper, a
	 * String for a string, and numbers, booleans and the rest as they are.
	 */
	public static Object jsObjectToJavaObject(Object value, Scriptable scope)
	{
		if (value == null || value instanceof Undefined) {
			return null;
		}
		if (value instanceof Wrapper) {
			return ((Wrapper) value).unwrap();
		}
		if (value instanceof CharSequence) {
			return value.toString();
		}
		if (value instanceof NativeObject) {
			KrollDict dict = new KrollDict();
			for (Map.Entry<Object, Object> entry : ((NativeObject) value).entrySet()) {
				dict.put(String.valueOf(entry.getKey()), jsObjectToJavaObject(entry.getValue(), scope));
			}
			return dict;
		}
		return value;
	}
}
