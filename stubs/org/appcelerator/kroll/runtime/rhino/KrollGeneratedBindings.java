/*
 * Stand-in for the Titanium SDK's Rhino KrollGeneratedBindings, which is not served: keeps the
 * prototype classes in use, so that a new runtime starts from new shared prototypes.
 */
package org.appcelerator.kroll.runtime.rhino;

import java.util.HashSet;
import java.util.Set;

import org.mozilla.javascript.Context;

public class KrollGeneratedBindings
{
	private static final Set<Class<? extends Proxy>> usedPrototypeClasses = new HashSet<>();

	public static void registerUsedPrototypeClass(Class<? extends Proxy> protoClass)
	{
		usedPrototypeClasses.add(protoClass);
	}

	/**
	 * Drops the shared prototype of each class in use, through the class's static dispose().
	 */
	static void dispose()
	{
		for (Class<? extends Proxy> protoClass : usedPrototypeClasses) {
			try {
				protoClass.getMethod("dispose").invoke(null);
			} catch (ReflectiveOperationException e) {
				throw Context.throwAsScriptRuntimeEx(e);
			}
		}
		usedPrototypeClasses.clear();
	}
}
