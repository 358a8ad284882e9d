/*
 * Registers the module's script name with its prototype class in the Rhino bindings.
 */
package com.zenveria;

import org.appcelerator.kroll.runtime.rhino.KrollBindings;

public class callhandler_androidGeneratedBindings {

	public static void init() {
		KrollBindings.addExternalBinding(
			"com.zenveria.CallhandlerAndroidModule",
			CallhandlerAndroidModulePrototype.class);
	}

}
