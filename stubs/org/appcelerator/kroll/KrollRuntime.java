/*
 * Stand-in for the Titanium SDK's KrollRuntime, which is not served: the one script runtime of the
 * app, set up by the Application and used by the root activity.
 */
package org.appcelerator.kroll;

import android.content.Context;

public abstract class KrollRuntime
{
	private static KrollRuntime instance;

	public static void init(Context context, KrollRuntime runtime)
	{
		instance = runtime;
		runtime.initRuntime();
	}

	public static KrollRuntime getInstance()
	{
		return instance;
	}

	protected abstract void initRuntime();

	/**
	 * Runs a script's source under the given file name and returns the value of its last statement.
	 */
	public abstract Object runModule(String source, String filename);
}
