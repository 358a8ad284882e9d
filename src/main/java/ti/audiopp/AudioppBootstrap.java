/*
 * Bootstrap entry point that hands module setup to a native method.
 */
package ti.audiopp;

import org.appcelerator.kroll.KrollExternalModule;

public class AudioppBootstrap implements KrollExternalModule
{
	public void bootstrap()
	{
		nativeBootstrap();
	}

	private native void nativeBootstrap();
}
