/*
 * Holds the application's fixed metadata and seeds its configuration properties. The constructor
 * takes the TiApplication, fetches its system and app property stores, and writes each
 * configuration key with an identical value into both, so either store gives the same setting. The
 * getters return hard-coded constants and read none of that state. KidsFPopApplication builds this
 * object in onCreate and assigns it to appInfo.
 */
package com.bridevio.kids.free;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiProperties;

public final class KidsFPopAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	/**
	 * Writes each pair into both stores in a single pass, system store first and then app store. A
	 * key added to only one store would make the two disagree, so new settings should follow the
	 * same paired pattern.
	 */
	public KidsFPopAppInfo(TiApplication app)
	{
		TiProperties systemProperties = app.getSystemProperties();
		TiProperties appProperties = app.getAppProperties();
		
		systemProperties.setString("email_share_title", "Free Audiobooks for Your Kids");
		appProperties.setString("email_share_title", "Free Audiobooks for Your Kids");
		
		// Boolean flags go through setBool rather than a string, so the value is stored as a
		// boolean.
		systemProperties.setBool("ti.android.debug", true);
		appProperties.setBool("ti.android.debug", true);
		
		systemProperties.setString("ti.deploytype", "production");
		appProperties.setString("ti.deploytype", "production");
		
		// Each store gets four keys: a developer page, this app, the full app and a share message.
		// They are written in scattered order rather than grouped by store.
		systemProperties.setString("amazon_store_dev", "http://www.amazon.com/gp/mas/dl/android?p=com.bridevio.kids.free&showAll=1");
		appProperties.setString("amazon_store_dev", "http://www.amazon.com/gp/mas/dl/android?p=com.bridevio.kids.free&showAll=1");
		
		systemProperties.setString("amazon_store_share", "Audiobooks - Kids by @examplemedia http://bit.ly/NwycuA");
		appProperties.setString("amazon_store_share", "Audiobooks - Kids by @examplemedia http://bit.ly/NwycuA");
		
		systemProperties.setString("google_play_dev", "https://play.google.com/store/apps/developer?id=Example+Media");
		appProperties.setString("google_play_dev", "https://play.google.com/store/apps/developer?id=Example+Media");
		
		systemProperties.setString("google_play_app", "http://play.google.com/store/apps/details?id=com.bridevio.kids.free");
		appProperties.setString("google_play_app", "http://play.google.com/store/apps/details?id=com.bridevio.kids.free");
		
		systemProperties.setBool("use_age", true);
		appProperties.setBool("use_age", true);
		
		systemProperties.setString("google_play_share", "Audiobooks - Kids by @examplemedia http://bit.ly/NwycuA");
		appProperties.setString("google_play_share", "Audiobooks - Kids by @examplemedia http://bit.ly/NwycuA");
		
		// The theme and store keys hold plain string selectors. Store is written as google, while
		// the links for both stores are still seeded.
		systemProperties.setString("theme", "kids_free");
		appProperties.setString("theme", "kids_free");
		
		systemProperties.setString("google_play_full_app", "http://play.google.com/store/apps/details?id=com.bridevio.kids");
		appProperties.setString("google_play_full_app", "http://play.google.com/store/apps/details?id=com.bridevio.kids");
		
		systemProperties.setString("ti.ui.defaultunit", "system");
		appProperties.setString("ti.ui.defaultunit", "system");
		
		systemProperties.setString("ti.android.runtime", "v8");
		appProperties.setString("ti.android.runtime", "v8");
		
		systemProperties.setString("amazon_store_full_app", "http://www.amazon.com/gp/mas/dl/android/com.bridevio.kids");
		appProperties.setString("amazon_store_full_app", "http://www.amazon.com/gp/mas/dl/android/com.bridevio.kids");
		
		systemProperties.setString("amazon_store_app", "http://www.amazon.com/gp/mas/dl/android/com.bridevio.kids.free");
		appProperties.setString("amazon_store_app", "http://www.amazon.com/gp/mas/dl/android/com.bridevio.kids.free");
		
		systemProperties.setString("app_title", "Kids (free)");
		appProperties.setString("app_title", "Kids (free)");
		
		systemProperties.setString("ti.facebook.appid", "YOUR_FACEBOOK_APP_ID");
		appProperties.setString("ti.facebook.appid", "YOUR_FACEBOOK_APP_ID");
		
		systemProperties.setString("flurry_key", "YOUR_FLURRY_KEY");
		appProperties.setString("flurry_key", "YOUR_FLURRY_KEY");
		
		// Numeric limits go through setInt, so readers that fetch them as integers get numbers,
		// not strings.
		systemProperties.setInt("ti.android.threadstacksize", 163840);
		appProperties.setInt("ti.android.threadstacksize", 163840);
		
		systemProperties.setString("store", "google");
		appProperties.setString("store", "google");
		
		systemProperties.setInt("ti.android.httpclient.maxbuffersize", 65536);
		appProperties.setInt("ti.android.httpclient.maxbuffersize", 65536);
	}

	/**
	 * Returns the same identifier as this class's package.
	 */
	public String getId()
	{
		return "com.bridevio.kids.free";
	}

	/**
	 * This display name is separate from the app_title property written in the constructor;
	 * changing one leaves the other unchanged.
	 */
	public String getName()
	{
		return "Kids (f) Pop!";
	}

	public String getVersion()
	{
		return "1.0";
	}

	public String getPublisher()
	{
		return "Example Media LLC.";
	}

	public String getUrl()
	{
		return "http://examplemedia.example";
	}

	public String getCopyright()
	{
		return "2013 Example Media LLC.";
	}

	public String getDescription()
	{
		return "Pop into a good book!";
	}

	public String getIcon()
	{
		return "icon.png";
	}

	/**
	 * Constant; none of the properties written above affects it.
	 */
	public boolean isAnalyticsEnabled()
	{
		return false;
	}
	
	public String getGUID()
	{
		return "YOUR_TITANIUM_APP_GUID";
	}
	
	/**
	 * Fullscreen is off while the navigation bar is hidden; these two answers are independent
	 * constants.
	 */
	public boolean isFullscreen()
	{
		return false;
	}
	
	public boolean isNavBarHidden()
	{
		return true;
	}
}
