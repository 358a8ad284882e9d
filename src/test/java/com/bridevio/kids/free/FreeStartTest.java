/*
 * Robolectric tests of the free build's start: its properties in both preference stores, its
 * runtime, and an activity that stays open. They also check that app.js has run, leaving the
 * global started as hello world, and that require refuses a module id the app did not add.
 */
package com.bridevio.kids.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FreeStartTest
{
	@Test
	public void startsAndRunsItsAppScript()
	{
		assertTrue(RuntimeEnvironment.getApplication() instanceof KidsFPopApplication);
		for (String store : new String[] { TiApplication.SYSTEM_PROPERTIES, TiApplication.APP_PROPERTIES }) {
			SharedPreferences properties = RuntimeEnvironment.getApplication().getSharedPreferences(store, 0);
			assertEquals("production", properties.getString("ti.deploytype", null));
			assertEquals(65536, properties.getInt("ti.android.httpclient.maxbuffersize", 0));
		}
		assertTrue(KrollRuntime.getInstance() instanceof V8Runtime);

		// Unlike the kids build, the free build's activity is not finishing after setup.
		assertFalse(FreeApp.start().isFinishing());
		// AssetCryptImpl holds no hidden asset, so app.js was read plain and run.
		assertNull(new AssetCryptImpl().readAsset("Resources/app.js"));
		// run evaluates the bare name started after the looper's pending work, so it reads what
		// app.js left in the runtime.
		assertEquals("hello world", FreeApp.run("started"));
	}

	@Test
	public void requireFindsOnlyTheModulesTheAppAdded()
	{
		FreeApp.start();
		// ti.other is not among the added modules, so require throws and String(e) gives the
		// error's text.
		assertEquals("Error: Requested module not found: ti.other",
			FreeApp.run("try { require('ti.other'); } catch (e) { String(e); }"));
	}
}
