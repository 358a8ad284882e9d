/*
 * Exposes a script-facing audio player whose playback calls and queries are forwarded to a
 * SoundWrapper created on demand. The creation options url and allowBackground are copied into
 * proxy properties, with url passed through resolveUrl. Each accessor gets the wrapper through
 * getSound, which builds it on first use and registers it as model listener, so even a query such
 * as getDuration creates it. release drops the wrapper, so the next call builds a fresh one.
 */
package ti.audiopp;

import android.app.Activity;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.util.Log;
import org.appcelerator.titanium.util.TiConfig;
import org.appcelerator.titanium.util.TiConvert;

public class AudioPlayerPlusProxy extends KrollProxy
{
	private static final boolean DBG = TiConfig.LOGD;
	private static final String LCAT = "AudioPlayerPlusProxy";

	public static final int STATE_BUFFERING      = 0;
	public static final int STATE_INITIALIZED    = 1;
	public static final int STATE_PAUSED         = 2;
	public static final int STATE_PLAYING        = 3;
	public static final int STATE_STARTING       = 4;
	public static final int STATE_STOPPED        = 5;
	public static final int STATE_STOPPING       = 6;
	public static final int STATE_WAITING_FOR_DATA = 7;
	public static final int STATE_WAITING_FOR_QUEUE = 8;

	/**
	 * Cached wrapper. It is null until getSound first runs, and null again after release.
	 */
	protected SoundWrapper snd;

	@Override
	protected void initActivity(Activity activity) {
		super.initActivity(activity);
	}

	@Override
	public void handleCreationDict(KrollDict dict)
	{
		super.handleCreationDict(dict);
		// Only keys present in the creation dict are copied, so an absent option leaves no
		// property set.
		if (dict.containsKey("url")) {
			setProperty("url", resolveUrl(null, TiConvert.toString(dict, "url")));
		}
		if (dict.containsKey("allowBackground")) {
			setProperty("allowBackground", dict.get("allowBackground"));
		}

		if (DBG) {
			Log.i(LCAT, "Creating audio player proxy for url: "+TiConvert.toString(getProperty("url")));
		}
	}

	public String getUrl()
	{
		return TiConvert.toString(getProperty("url"));
	}

	public void setUrl(String url)
	{
		if (url != null) {
			Log.d(LCAT, "url: " + url);
		}
		// The url is stored whether or not it is null. A null only skips the log line.
		setProperty("url", resolveUrl(null, TiConvert.toString(url)));
	}

	public int getDuration()
	{
		SoundWrapper snd = getSound();
		return (snd != null) ? snd.getDuration() : 0;
	}

	public int getProgress()
	{
		SoundWrapper snd = getSound();
		return (snd != null) ? snd.getTime() : 0;
	}

	public double getVolume()
	{
		SoundWrapper snd = getSound();
		return (snd != null) ? snd.volume : 0.0;
	}

	public void setVolume(Object volume)
	{
		Log.d(LCAT, "setting volume to: "+TiConvert.toDouble(volume));
		SoundWrapper snd = getSound();
		if (snd != null) {
			// The wrapper receives a float, while the fallback property keeps a double.
			snd.setVolume(TiConvert.toFloat(volume));
		} else {
			setProperty("volume", TiConvert.toDouble(volume));
		}
	}

	public boolean getPlaying()
	{
		return isPlaying();
	}

	public double getTime()
	{
		SoundWrapper snd = getSound();
		if (snd != null) {
			// Seconds with their fraction, so 2500 from the sound becomes 2.5.
			setProperty("time", snd.getTime()/1000.0);
		}
		return TiConvert.toDouble(getProperty("time"));
	}

	public void setTime(Object seconds)
	{
		Log.d(LCAT, "setting time to: "+ TiConvert.toInt(seconds));
		if (seconds != null) {
			SoundWrapper snd = getSound();
			if (snd != null) {
				// Seconds are converted to int before becoming the wrapper's milliseconds, so 3
				// becomes 3000.
				snd.setTime(TiConvert.toInt(seconds)*1000);
			} else {
				setProperty("time", TiConvert.toDouble(seconds)*1000);
			}
		}
	}

	public boolean isPlaying()
	{
		SoundWrapper snd = getSound();
		return (snd != null) ? snd.isPlaying() : false;
	}

	public boolean isPaused()
	{
		SoundWrapper snd = getSound();
		return (snd != null) ? snd.isPaused() : false;
	}

	public void start() {
		play();
	}

	public void play() {
		SoundWrapper snd = getSound();
		if (snd != null) {
			snd.play();
		}
	}

	public void pause() {
		SoundWrapper snd = getSound();
		if (snd != null) {
			snd.pause();
		}
	}

	@Override
	public void release()
	{
		SoundWrapper snd = getSound();
		if (snd != null) {
			snd.release();
			// Clearing the field makes the next getSound build a new wrapper instead of reusing
			// the released one.
			this.snd = null;
		}
	}

	public void destroy()
	{
		// Shares release's behaviour, so calling both is harmless once the field is null.
		release();
	}

	public void stop()
	{
		SoundWrapper snd = getSound();
		if (snd != null) {
			snd.stop();
		}
	}

	protected SoundWrapper getSound()
	{
		if (snd == null) {
			snd = new SoundWrapper(this);
			// Registration happens only when a wrapper is built, so a rebuilt wrapper is
			// registered anew.
			setModelListener(snd);
		}
		return snd;
	}

	private boolean allowBackground()
	{
		boolean allowBg = false;
		// Defaults to false when the property was never set.
		if (hasProperty("allowBackground")) {
			allowBg = TiConvert.toBoolean(getProperty("allowBackground"));
		}
		return allowBg;
	}
}
