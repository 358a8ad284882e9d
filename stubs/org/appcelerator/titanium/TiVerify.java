/*
 * Stand-in for the Titanium SDK's TiVerify, the module licence check, which is not served. The
 * licence server cannot be had, so this stand-in always refuses: it logs the refusal and finishes
 * the root activity.
 */
package org.appcelerator.titanium;

import android.app.Activity;
import android.util.Log;

public class TiVerify
{
	private static final String TAG = "TiVerify";

	private final Activity activity;

	public TiVerify(Activity activity, TiApplication app)
	{
		this.activity = activity;
	}

	public void verify()
	{
		Log.e(TAG, "Module licence verification refused: the licence server cannot be reached. Finishing.");
		activity.finish();
	}
}
