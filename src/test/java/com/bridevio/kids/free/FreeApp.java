package com.bridevio.kids.free;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import org.appcelerator.kroll.KrollRuntime;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The free build as a test drives it: its activity started, scripts run in its runtime, and the
 * phone's part played.
 */
public final class FreeApp
{
	public static KidsFPopActivity start()
	{
		return Robolectric.buildActivity(KidsFPopActivity.class).setup().get();
	}

	/**
	 * Lets the main looper run what is pending, then runs the script and gives its last value as
	 * a script's String() would.
	 */
	public static String run(String source)
	{
		ShadowLooper.idleMainLooper();
		org.mozilla.javascript.Context.enter();
		try {
			return org.mozilla.javascript.Context.toString(KrollRuntime.getInstance().runModule(source, "app://test.js"));
		} finally {
			org.mozilla.javascript.Context.exit();
		}
	}

	/** Each call state in turn, each followed by a phone-state broadcast, as a device sends them. */
	public static void phone(int... callStates)
	{
		Context context = RuntimeEnvironment.getApplication();
		for (int state : callStates) {
			shadowOf(context.getSystemService(TelephonyManager.class)).setCallState(state);
			context.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
			ShadowLooper.idleMainLooper();
		}
	}
}
