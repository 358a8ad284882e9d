/*
 * Stand-in for the Titanium SDK's TiApplication, which is not served: the host that the app's
 * Application subclasses build on, with the members that they and the modules call.
 */
package org.appcelerator.titanium;

import android.app.Activity;
import android.app.Application;

import org.appcelerator.kroll.common.Log;

public abstract class TiApplication extends Application
{
	private static final String TAG = "TiApplication";

	/** The SharedPreferences names of the two property stores. */
	public static final String SYSTEM_PROPERTIES = "system";
	public static final String APP_PROPERTIES = "titanium";

	private static TiApplication instance;

	protected ITiAppInfo appInfo;
	protected TiStylesheet stylesheet;

	private TiProperties systemProperties;
	private TiProperties appProperties;
	Activity currentActivity;

	public static TiApplication getInstance()
	{
		return instance;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		instance = this;
		systemProperties = new TiProperties(this, SYSTEM_PROPERTIES);
		appProperties = new TiProperties(this, APP_PROPERTIES);
	}

	public TiProperties getSystemProperties()
	{
		return systemProperties;
	}

	public TiProperties getAppProperties()
	{
		return appProperties;
	}

	/**
	 * Hands the app's metadata to the host, which here is its log.
	 */
	public void postAppInfo()
	{
		Log.i(TAG, "App " + appInfo.getId() + ": " + appInfo.getName() + " " + appInfo.getVersion()
			+ ", " + appInfo.getDescription() + ", by " + appInfo.getPublisher() + " (" + appInfo.getUrl()
			+ "), copyright " + appInfo.getCopyright() + ", icon " + appInfo.getIcon() + ", guid "
			+ appInfo.getGUID() + ", analytics " + appInfo.isAnalyticsEnabled() + ", fullscreen "
			+ appInfo.isFullscreen() + ", navbar hidden " + appInfo.isNavBarHidden());
	}

	/**
	 * Called once the runtime and the stylesheet are in place; the stand-in has nothing left to set
	 * up.
	 */
	public void postOnCreate()
	{
	}

	/**
	 * Called by the root activity before the app's script runs. The default verifies nothing.
	 */
	public void verifyCustomModules(TiRootActivity rootActivity)
	{
	}

	public Activity getCurrentActivity()
	{
		return currentActivity;
	}
}
