/*
 * Stand-in for the Titanium SDK's V8Runtime, which is not served. V8 and the modules' native
 * bootstraps cannot be had, so scripts run on Rhino, and require(id) answers only for the modules
 * added here, reaching each through its Rhino bindings rather than its bootstrap class.
 */
package org.appcelerator.kroll.runtime.v8;

import java.util.HashSet;
import java.util.Set;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.runtime.rhino.RhinoRuntime;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;

public class V8Runtime extends RhinoRuntime
{
	private final Set<String> externalModules = new HashSet<>();

	public void addExternalModule(String id, Class<? extends KrollExternalModule> bootstrapClass)
	{
		externalModules.add(id);
	}

	@Override
	protected Object require(Context cx, Scriptable scope, String id)
	{
		if (!externalModules.contains(id)) {
			throw ScriptRuntime.constructError("Error", "Requested module not found: " + id);
		}
		return super.require(cx, scope, id);
	}
}
