package com.zenveria;

import static org.junit.Assert.assertEquals;

import android.telephony.TelephonyManager;

import com.bridevio.kids.free.FreeApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallhandlerAndroidModuleTest
{
	/** A script that collects each status it hears, after init(). */
	private static final String LISTEN = "var statuses = []; var calls = require('com.zenveria');"
		+ " calls.addEventListener('phone_status_change', function (e) { statuses.push(e.status); });"
		+ " calls.init();";

	@Test
	public void scriptsHearTheCallStatusUntilTheyPause()
	{
		FreeApp.start();
		FreeApp.run(LISTEN);
		FreeApp.phone(TelephonyManager.CALL_STATE_RINGING, TelephonyManager.CALL_STATE_OFFHOOK,
			TelephonyManager.CALL_STATE_IDLE);
		// Ringing is the state reported when the listener is registered, on the first broadcast.
		assertEquals("ringing,offhook,idle", FreeApp.run("statuses.join()"));

		// After pause neither a broadcast nor a call state reaches the module.
		FreeApp.run("calls.pause(); statuses = [];");
		FreeApp.phone(TelephonyManager.CALL_STATE_RINGING, TelephonyManager.CALL_STATE_IDLE);
		assertEquals("", FreeApp.run("statuses.join()"));

		FreeApp.run("calls.init();");
		FreeApp.phone(TelephonyManager.CALL_STATE_RINGING, TelephonyManager.CALL_STATE_IDLE);
		assertEquals("ringing,idle", FreeApp.run("statuses.join()"));
	}

	@Test
	public void pauseFromAnotherActivityOrTwiceStopsTheCallStatus()
	{
		FreeApp.start();
		FreeApp.run(LISTEN);
		FreeApp.start();
		FreeApp.run("calls.pause(); calls.pause();");
		FreeApp.phone(TelephonyManager.CALL_STATE_RINGING, TelephonyManager.CALL_STATE_IDLE);
		assertEquals("", FreeApp.run("statuses.join()"));
	}
}
