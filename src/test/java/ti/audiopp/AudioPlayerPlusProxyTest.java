/*
 * Drives the audio player proxy from scripts against Robolectric's ShadowMediaPlayer, which can
 * only open urls it was given media info or an exception for. Each test starts with a player p on
 * a 180-second story. The create listener keeps the shadow of the latest MediaPlayer so its
 * channel volumes can be read.
 */
package ti.audiopp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.bridevio.kids.free.FreeApp;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.javascript.RhinoException;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AudioPlayerPlusProxyTest
{
	private static final String STORY = "https://media.example/story.mp3";

	private ShadowMediaPlayer player;

	@Before
	public void startWithAStory()
	{
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(STORY), new ShadowMediaPlayer.MediaInfo(180000, 0));
		ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = shadow);
		FreeApp.start();
		FreeApp.run("var p = require('ti.audiopp').createAudioPlayerPlus({ url: '" + STORY + "' });");
	}

	@Test
	public void playsPausesSeeksAndStops()
	{
		assertEquals("0.5", FreeApp.run("p.volume = 0.5; p.volume"));
		assertEquals("true", FreeApp.run("p.play(); p.playing"));
		assertEquals(0.5f, player.getLeftVolume(), 0);
		assertEquals(0.5f, player.getRightVolume(), 0);
		assertEquals("180000", FreeApp.run("p.duration"));
		assertEquals("true false", FreeApp.run("p.pause(); p.isPaused() + ' ' + p.isPlaying()"));
		// time is set in seconds while progress reads milliseconds: 3 seeks to 3000 ms, read back
		// as progress 3000 and time 3.
		FreeApp.run("p.time = 3");
		assertEquals("3000 3", FreeApp.run("p.progress + ' ' + p.time"));
		assertEquals("false false", FreeApp.run("p.stop(); p.playing + ' ' + p.isPaused()"));
		// start after stop prepares the player again and seeks to the start, so progress then
		// reads 0.
		assertEquals("true", FreeApp.run("p.start(); p.playing"));
		assertEquals("0", FreeApp.run("p.progress"));
		// release frees the MediaPlayer, so the next play makes and prepares a new one.
		assertEquals("true", FreeApp.run("p.release(); p.play(); p.playing"));
		// Played to its end, the story counts as stopped.
		ShadowLooper.idleMainLooper(180, TimeUnit.SECONDS);
		assertEquals("false", FreeApp.run("p.playing"));
		assertEquals(STORY, FreeApp.run("p.url"));
	}

	@Test
	public void playOpensTheUrlSetLast()
	{
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://media.example/song.mp3"), new ShadowMediaPlayer.MediaInfo(60000, 0));
		assertEquals("true 60000", FreeApp.run("p.play(); p.stop(); p.url = 'https://media.example/song.mp3';"
			+ " p.play(); p.playing + ' ' + p.duration"));
		// After pause, the changed url makes play free the old player; missing.mp3 has no media
		// info, so it cannot be opened and playing is false.
		assertEquals("false", FreeApp.run("p.pause(); p.url = 'https://media.example/missing.mp3'; p.play(); p.playing"));
	}

	@Test
	public void anUnreadableUrlLeavesItStopped()
	{
		ShadowMediaPlayer.addException(DataSource.toDataSource("https://media.example/broken.mp3"), new IOException("unreadable"));
		// Building the player with new on the module's AudioPlayerPlus also works; the IOException
		// registered for this url is caught in play, which leaves it stopped.
		assertEquals("false", FreeApp.run("var q = new (require('ti.audiopp').AudioPlayerPlus)({ url: 'https://media.example/broken.mp3' });"
			+ " q.play(); q.playing"));
	}

	@Test
	public void missingArgumentsRaiseScriptErrors()
	{
		for (String call : new String[] { "setTime", "setVolume", "setUrl" }) {
			// Each setter called with no argument must fail as a script error whose cause names
			// the method and the expected count.
			RhinoException error = assertThrows(RhinoException.class, () -> FreeApp.run("p." + call + "()"));
			assertEquals(call + ": Invalid number of arguments. Expected 1 but got 0", error.getCause().getMessage());
		}
	}
}
