/*
 * Java side of the audiopp module. A static onAppCreate hook only logs. example and the
 * exampleProp getter return a fixed string, and the setter logs the value without storing it.
 */
package ti.audiopp;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.common.TiConfig;
import org.appcelerator.titanium.TiApplication;

public class AudioppModule extends KrollModule
{

	private static final String LCAT = "AudioppModule";
	private static final boolean DBG = TiConfig.LOGD;

	public static void onAppCreate(TiApplication app) {
		Log.d(LCAT, "inside onAppCreate");
	}

	public String example() {
		Log.d(LCAT, "example called");
		return "hello world";
	}

	public String getExampleProp() {
		Log.d(LCAT, "get example property");
		return "hello world";
	}

	public void setExampleProp(String value) {
		Log.d(LCAT, "set example property: " + value);
	}
}
