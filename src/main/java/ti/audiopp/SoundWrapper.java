package ti.audiopp;

import android.media.MediaPlayer;

import java.io.IOException;

import org.appcelerator.kroll.KrollProxyListener;
import org.appcelerator.titanium.util.Log;

/**
 * Plays the proxy's url on a MediaPlayer, which is made and prepared on the first play of that
 * url, and keeps the playback state in AudioPlayerPlusProxy's STATE_ constants.
 */
public class SoundWrapper implements KrollProxyListener, MediaPlayer.OnCompletionListener
{
	private static final String LCAT = "SoundWrapper";

	private final AudioPlayerPlusProxy proxy;
	private MediaPlayer mp;
	/** The url that mp was made for. */
	private String url;
	private int state = AudioPlayerPlusProxy.STATE_STOPPED;

	/**
	 * Applied to both channels, and kept for a player made later.
	 */
	public float volume = 1.0f;

	public SoundWrapper(AudioPlayerPlusProxy proxy)
	{
		this.proxy = proxy;
	}

	public void play()
	{
		if (mp != null && !url.equals(proxy.getUrl())) {
			// The url changed: the old player is freed and the new url opened.
			release();
		}
		try {
			if (mp == null) {
				mp = new MediaPlayer();
				mp.setOnCompletionListener(this);
				mp.setDataSource(url = proxy.getUrl());
				mp.setVolume(volume, volume);
				mp.prepare();
			} else if (state == AudioPlayerPlusProxy.STATE_STOPPED) {
				// A stopped player is prepared again and starts from the beginning.
				mp.prepare();
				mp.seekTo(0);
			}
			mp.start();
			state = AudioPlayerPlusProxy.STATE_PLAYING;
		} catch (IOException | RuntimeException e) {
			Log.e(LCAT, "Unable to play " + proxy.getUrl() + ": " + e.getMessage(), e);
			release();
		}
	}

	public void pause()
	{
		if (state == AudioPlayerPlusProxy.STATE_PLAYING) {
			mp.pause();
			state = AudioPlayerPlusProxy.STATE_PAUSED;
		}
	}

	public void stop()
	{
		if (state == AudioPlayerPlusProxy.STATE_PLAYING || state == AudioPlayerPlusProxy.STATE_PAUSED) {
			mp.stop();
			state = AudioPlayerPlusProxy.STATE_STOPPED;
		}
	}

	public void release()
	{
		if (mp != null) {
			mp.release();
			mp = null;
		}
		state = AudioPlayerPlusProxy.STATE_STOPPED;
	}

	public boolean isPlaying()
	{
		return state == AudioPlayerPlusProxy.STATE_PLAYING;
	}

	public boolean isPaused()
	{
		return state == AudioPlayerPlusProxy.STATE_PAUSED;
	}

	/**
	 * In ms; 0 before the first play.
	 */
	public int getDuration()
	{
		return (mp != null) ? mp.getDuration() : 0;
	}

	/**
	 * The position in ms.
	 */
	public int getTime()
	{
		return (mp != null) ? mp.getCurrentPosition() : 0;
	}

	/**
	 * Seeks to ms while playing or paused.
	 */
	public void setTime(int ms)
	{
		if (state != AudioPlayerPlusProxy.STATE_STOPPED) {
			mp.seekTo(ms);
		}
	}

	public void setVolume(float volume)
	{
		this.volume = volume;
		if (mp != null) {
			mp.setVolume(volume, volume);
		}
	}

	@Override
	public void onCompletion(MediaPlayer player)
	{
		// A playback that reaches its end counts as stopped.
		stop();
	}

	/**
	 * Scripts may set playing, progress and duration as plain properties; playback does not follow
	 * them.
	 */
	@Override
	public void propertyChanged(String key, Object value)
	{
	}
}
