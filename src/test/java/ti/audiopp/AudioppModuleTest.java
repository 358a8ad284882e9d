/*
 * Checks the audiopp module's example method, and that its exampleProp still reads hello world
 * after a script assigns another value.
 */
package ti.audiopp;

import static org.junit.Assert.assertEquals;

import com.bridevio.kids.free.FreeApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioppModuleTest
{
	@Test
	public void scriptsCallExampleAndUseExampleProp()
	{
		FreeApp.start();
		assertEquals("hello world", FreeApp.run("var a = require('ti.audiopp'); a.example()"));
		assertEquals("hello world", FreeApp.run("a.exampleProp = 'changed'; a.exampleProp"));
	}
}
