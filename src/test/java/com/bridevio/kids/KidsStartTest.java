/*
 * Robolectric tests of the kids build's start. They check the application class and the properties
 * written to both the system and app preference stores. They also check the script runtime, each
 * module's start-up log line and the registered custom module info. Finally, the launch activity
 * must end up finishing, with a refused licence check logged under TiVerify. Log lines are matched
 * through ShadowLog by tag and substring.
 */
package com.bridevio.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class KidsStartTest
{
	/**
	 * True if any line logged under the tag contains the message, so a partial message is enough
	 * to match.
	 */
	private static boolean logged(String tag, String message)
	{
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.contains(message));
	}

	@Test
	public void startsAndStopsAtTheRefusedLicenceCheck()
	{
		assertTrue(RuntimeEnvironment.getApplication() instanceof KidsFPopApplication);
		// Both stores must hold the same values; getString's null, getBoolean's false and getInt's
		// 0 defaults make a missing key fail.
		for (String store : new String[] { TiApplication.SYSTEM_PROPERTIES, TiApplication.APP_PROPERTIES }) {
			SharedPreferences properties = RuntimeEnvironment.getApplication().getSharedPreferences(store, 0);
			assertEquals("test", properties.getString("ti.deploytype", null));
			assertTrue(properties.getBoolean("use_age", false));
			assertEquals(163840, properties.getInt("ti.android.threadstacksize", 0));
		}
		assertTrue(KrollRuntime.getInstance() instanceof V8Runtime);
		assertTrue(logged("AndroidvolumeModule", "Androidvolume module created"));
		assertTrue(logged("AudioppModule", "inside onAppCreate"));
		assertTrue(logged("CallhandlerAndroidModule", "inside onAppCreate"));
		// Custom module info is keyed by module id, so the id com.zenveria must give back the name
		// callhandler_android.
		assertEquals("callhandler_android", KrollModule.getCustomModuleInfo("com.zenveria").getName());

		// setup() drives the activity through its start-up calls; the kids launch is expected to
		// stop there, with the activity finishing and a TiVerify line containing refused.
		assertTrue(Robolectric.buildActivity(KidsFPopActivity.class).setup().get().isFinishing());
		assertTrue(logged("TiVerify", "refused"));
	}

	@Test
	public void postsItsAppInfoToTheHost()
	{
		// No activity is started in this test, so the app info line must already be logged while
		// the application itself starts.
		assertTrue(logged("TiApplication", "App com.bridevio.kids: Kids (f) Pop! 1.0, Pop into a good book!, by Example Studio LLC."));
	}

	@Test
	public void registersAndCreatesTheChooseIntentModule()
	{
		assertTrue(logged("ChooseintentmoduleModule", "inside onAppCreate"));
		assertEquals("chooseintentmodule", KrollModule.getCustomModuleInfo("com.abp.chooseintent").getName());
	}
}
