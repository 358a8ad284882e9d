/*
 * Registers the module and player prototype classes with KrollBindings under the proxy class
 * names. The module prototype later uses the same name strings to create and bind the player.
 */
package ti.audiopp;

import org.appcelerator.kroll.runtime.rhino.KrollBindings;

public class audioppGeneratedBindings
{
	public static void init()
	{
		KrollBindings.addExternalBinding("ti.audiopp.AudioppModule", AudioppModulePrototype.class);
		KrollBindings.addExternalBinding("ti.audiopp.AudioPlayerPlusProxy", AudioPlayerPlusProxyPrototype.class);
	}
}
