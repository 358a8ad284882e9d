/*
 * Fixed configuration and identity for the app, supplied through the framework's app-info
 * interface. The constructor takes the running application and copies one set of key/value
 * settings into both of its property stores. The settings are string, boolean and integer values:
 * share texts, store links, theme, title, runtime and network sizes. The getters then return
 * constant metadata such as id, name, version and display flags. The application builds one
 * instance during startup and stores it as its app info.
 */
package com.bridevio.kids;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiProperties;

/**
 * Has no mutable state: the constructor only writes into the application's property stores, and
 * every getter returns a literal.
 */
public final class KidsFPopAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	/**
	 * Each key is written twice with the same value, once to the system store and once to the app
	 * store. Either store therefore answers with the same value for these keys. Keys are
	 * independent, so their order here does not matter. Adding a key to only one store would make
	 * the two disagree.
	 */
	public KidsFPopAppInfo(TiApplication app) {
		TiProperties systemProperties = app.getSystemProperties();
		TiProperties appProperties = app.getAppProperties();
		// App properties
		systemProperties.setString("email_share_title", "Free Audiobooks for Your Kids");
		appProperties.setString("email_share_title", "Free Audiobooks for Your Kids");
		// The debug flag and the deploy type are set as a boolean and a string respectively,
		// matching the setter used for each.
		systemProperties.setBool("ti.android.debug", true);
		appProperties.setBool("ti.android.debug", true);
		systemProperties.setString("ti.deploytype", "test");
		appProperties.setString("ti.deploytype", "test");
		systemProperties.setString("amazon_store_dev", "http://www.amazon.com/gp/mas/dl/android?p=com.bridevio.kids.free&showAll=1");
		appProperties.setString("amazon_store_dev", "http://www.amazon.com/gp/mas/dl/android?p=com.bridevio.kids.free&showAll=1");
		systemProperties.setString("amazon_store_share", "Audiobooks - Kids by @examplestudio http://bit.ly/NwycuA");
		appProperties.setString("amazon_store_share", "Audiobooks - Kids by @examplestudio http://bit.ly/NwycuA");
		systemProperties.setString("google_play_dev", "https://play.google.com/store/apps/developer?id=Example+Studio");
		appProperties.setString("google_play_dev", "https://play.google.com/store/apps/developer?id=Example+Studio");
		systemProperties.setString("google_play_app", "http://play.google.com/store/apps/details?id=com.bridevio.kids.free");
		appProperties.setString("google_play_app", "http://play.google.com/store/apps/details?id=com.bridevio.kids.free");
		systemProperties.setBool("use_age", true);
		appProperties.setBool("use_age", true);
		systemProperties.setString("google_play_share", "Audiobooks - Kids by @examplestudio http://bit.ly/NwycuA");
		appProperties.setString("google_play_share", "Audiobooks - Kids by @examplestudio http://bit.ly/NwycuA");
		systemProperties.setString("theme", "kids_free");
		appProperties.setString("theme", "kids_free");
		systemProperties.setString("google_play_full_app", "http://play.google.com/store/apps/details?id=com.bridevio.kids");
		appProperties.setString("google_play_full_app", "http://play.google.com/store/apps/details?id=com.bridevio.kids");
		// The value "system" is stored as given; units for layout values are resolved by the
		// framework from this key.
		systemProperties.setString("ti.ui.defaultunit", "system");
		appProperties.setString("ti.ui.defaultunit", "system");
		// Names the same V8 runtime that the application class constructs and hands to the runtime
		// initializer.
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
		// Integer settings use setInt. The stack size is 163840 and the HTTP buffer limit further
		// down is 65536.
		systemProperties.setInt("ti.android.threadstacksize", 163840);
		appProperties.setInt("ti.android.threadstacksize", 163840);
		systemProperties.setString("store", "google");
		appProperties.setString("store", "google");
		systemProperties.setInt("ti.android.httpclient.maxbuffersize", 65536);
		appProperties.setInt("ti.android.httpclient.maxbuffersize", 65536);

	}

	/**
	 * Returns the package name as the app id, without the suffix that appears in several of the
	 * store links above.
	 */
	@Override
	public String getId() {
		return "com.bridevio.kids";
	}

	@Override
	public String getName() {
		return "Kids (f) Pop!";
	}

	@Override
	public String getVersion() {
		return "1.0";
	}

	@Override
	public String getPublisher() {
		return "Example Studio LLC.";
	}

	@Override
	public String getUrl() {
		return "http://publisher.example";
	}

	@Override
	public String getCopyright() {
		return "2013 Example Studio LLC.";
	}

	@Override
	public String getDescription() {
		return "Pop into a good book!";
	}

	@Override
	public String getIcon() {
		return "icon.png";
	}

	/**
	 * Reports analytics as off, whatever keys are set in the constructor.
	 */
	@Override
	public boolean isAnalyticsEnabled() {
		return false;
	}

	@Override
	public String getGUID() {
		return "YOUR_APP_GUID";
	}

	/**
	 * The window is not fullscreen, but the navigation bar is reported hidden by the getter below;
	 * the two flags are independent.
	 */
	@Override
	public boolean isFullscreen() {
		return false;
	}

	@Override
	public boolean isNavBarHidden() {
		return true;
	}
}
