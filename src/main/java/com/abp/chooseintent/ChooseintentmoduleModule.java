/*
 * Logs one debug line, inside onAppCreate, under its own tag when onAppCreate is called with the
 * app; the kids start test looks for that line.
 */
package com.abp.chooseintent;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

public class ChooseintentmoduleModule extends KrollModule
{
	private static final String LCAT = "ChooseintentmoduleModule";

	public static void onAppCreate(TiApplication app)
	{
		Log.d(LCAT, "inside onAppCreate");
	}
}
