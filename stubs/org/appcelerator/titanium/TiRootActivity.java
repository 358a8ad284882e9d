/*
 * Stand-in for the Titanium SDK's TiRootActivity, which is not served: the launcher activity that
 * verifies the custom modules and then runs the app's script.
 */
package org.appcelerator.titanium;

import android.app.Activity;
import android.os.Bundle;

import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.util.KrollAssetHelper;

public class TiRootActivity extends Activity
{
	private static final String APP_JS = "Resources/app.js";

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		TiApplication app = TiApplication.getInstance();
		app.currentActivity = this;
		app.verifyCustomModules(this);
		// A refused verification finishes the activity, and the app's script does not run.
		if (isFinishing()) {
			return;
		}
		String source = KrollAssetHelper.readAsset(APP_JS);
		if (source != null) {
			KrollRuntime.getInstance().runModule(source, "app://app.js");
		}
	}
}
