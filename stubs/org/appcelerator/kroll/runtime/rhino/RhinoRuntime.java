/*
 * Stand-in for the Titanium SDK's Rhino runtime, which is not served: one global scope in which the
 * app's scripts run, with require(id) giving a module's script object through its generated
 * bindings.
 */
package org.appcelerator.kroll.runtime.rhino;

import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollRuntime;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.LambdaFunction;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public abstract class RhinoRuntime extends KrollRuntime
{
	private static ScriptableObject globalScope;

	/** The url of the script that runs, which the proxies it makes resolve their urls against. */
	static String scriptUrl;

	private final Map<String, Object> modules = new HashMap<>();

	public static Scriptable getGlobalScope()
	{
		return globalScope;
	}

	@Override
	protected void initRuntime()
	{
		KrollBindings.dispose();
		Context cx = Context.enter();
		try {
			globalScope = cx.initStandardObjects();
			globalScope.defineProperty("require", new LambdaFunction(globalScope, "require", 1,
				(c, scope, thisObj, args) -> require(c, scope, Context.toString(args[0]))), ScriptableObject.DONTENUM);
		} finally {
			Context.exit();
		}
	}

	@Override
	public Object runModule(String source, String filename)
	{
		Context cx = Context.enter();
		try {
			cx.setOptimizationLevel(-1);
			scriptUrl = filename;
			return cx.evaluateString(globalScope, source, filename, 1, null);
		} finally {
			Context.exit();
		}
	}

	/**
	 * The module's script object, made on the first require: its bindings class is named from the
	 * module id and the name in its KrollModuleInfo.
	 */
	protected Object require(Context cx, Scriptable scope, String id)
	{
		Object module = modules.get(id);
		if (module == null) {
			String bindings = id + "." + KrollModule.getCustomModuleInfo(id).getName() + "GeneratedBindings";
			try {
				Class.forName(bindings).getMethod("init").invoke(null);
			} catch (ReflectiveOperationException e) {
				throw Context.throwAsScriptRuntimeEx(e);
			}
			module = KrollBindings.createModule(cx, scope, id);
			modules.put(id, module);
		}
		return module;
	}
}
