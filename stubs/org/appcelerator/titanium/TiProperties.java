/*
 * Stand-in for the Titanium SDK's TiProperties, which is not served: a property store kept in
 * SharedPreferences, with the setters that the app calls.
 */
package org.appcelerator.titanium;

import android.content.Context;
import android.content.SharedPreferences;

public class TiProperties
{
	private final SharedPreferences preferences;

	public TiProperties(Context context, String name)
	{
		preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public void setString(String key, String value)
	{
		preferences.edit().putString(key, value).apply();
	}

	public void setBool(String key, boolean value)
	{
		preferences.edit().putBoolean(key, value).apply();
	}

	public void setInt(String key, int value)
	{
		preferences.edit().putInt(key, value).apply();
	}
}
