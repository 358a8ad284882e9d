/*
 * Scripted module that reads and sets the music stream volume through the system AudioManager.
 * Values at or above the stream's maximum are clamped to that maximum.
 */
package ti.androidvolume;

import android.content.Context;
import android.media.AudioManager;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.common.TiConfig;
import org.appcelerator.titanium.TiApplication;

public class AndroidvolumeModule extends KrollModule
{
	private static final String LCAT = "AndroidvolumeModule";
	private static final boolean DBG = TiConfig.LOGD;

	/**
	 * Looked up once, from the application, when the module object is built.
	 */
	private AudioManager audio = (AudioManager)TiApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);

	public static void onAppCreate(TiApplication app)
	{
		Log.d(LCAT, "Androidvolume module created");
	}

	public double getVolume()
	{
		Log.d(LCAT, "Androidvolume returning "+audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		// The int volume widens to a double for the script side.
		return audio.getStreamVolume(AudioManager.STREAM_MUSIC);
	}

	public void setVolume(int value)
	{
		// With a maximum of 15, a value of 20 sets 15 and a value of 7 sets 7. FLAG_SHOW_UI shows
		// the system volume panel.
		if(value >= audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)){
			Log.d(LCAT, "Androidvolume setting "+audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
			audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), AudioManager.FLAG_SHOW_UI);
		}
		else{
			Log.d(LCAT, "Androidvolume setting "+value);
			audio.setStreamVolume(AudioManager.STREAM_MUSIC, value, AudioManager.FLAG_SHOW_UI);
		}
	}
}
