/*
 * Checks that a script setting the module's volume writes the music stream's volume, and that a
 * value above the stream's maximum is held at that maximum.
 */
package ti.androidvolume;

import static org.junit.Assert.assertEquals;

import android.media.AudioManager;

import com.bridevio.kids.free.FreeApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AndroidvolumeModuleTest
{
	@Test
	public void scriptsSetTheMusicVolumeUpToItsMaximum()
	{
		FreeApp.start();
		AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
		assertEquals(15, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC));

		// Here 20 exceeds the maximum of 15, so both the property read back and the stream volume
		// are 15.
		assertEquals("15", FreeApp.run("var v = require('ti.androidvolume'); v.volume = 20; v.volume"));
		assertEquals(15, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertEquals("5", FreeApp.run("v.volume = 5; v.volume"));
		assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}
}
