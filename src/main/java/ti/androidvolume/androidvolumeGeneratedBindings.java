/*
 * Registers the module's script name with its prototype class in the Rhino bindings.
 */
package ti.androidvolume;

import org.appcelerator.kroll.runtime.rhino.KrollBindings;

public class androidvolumeGeneratedBindings {

	public static void init() {
		KrollBindings.addExternalBinding(
			"ti.androidvolume.AndroidvolumeModule",
			AndroidvolumeModulePrototype.class);
	}

}
