package com.bridevio.kids.free;

import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The free build's start command (see the README): starts the build with examples/ as its assets,
 * plays the device's part that the example needs, and prints what the script got back.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleStart
{
	@Test
	public void start()
	{
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://media.example/story.mp3"),
			new ShadowMediaPlayer.MediaInfo(180000, 0));
		FreeApp.start();
		FreeApp.phone(TelephonyManager.CALL_STATE_RINGING, TelephonyManager.CALL_STATE_OFFHOOK,
			TelephonyManager.CALL_STATE_IDLE);
		System.out.println(FreeApp.run("'\\n' + report.join('\\n')"));
	}
}
