/*
 * Stand-in for the Titanium SDK's Rhino KrollBindings, which is not served: the prototype classes
 * that the modules' generated bindings name, and the script constructors made from them.
 */
package org.appcelerator.kroll.runtime.rhino;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;

public class KrollBindings
{
	static final Map<String, Class<? extends Proxy>> externalBindings = new LinkedHashMap<>();
	private static final Map<Class<? extends Proxy>, Proxy> prototypes = new HashMap<>();

	public static void addExternalBinding(String name, Class<? extends Proxy> protoClass)
	{
		externalBindings.put(name, protoClass);
	}

	/**
	 * The script constructor of the prototype class, which new makes objects with.
	 */
	public static Function getProxyBinding(Context cx, Scriptable scope, String name, Class<? extends Proxy> protoClass)
	{
		return getPrototype(scope, protoClass).constructor;
	}

	/**
	 * The shared instance of the prototype class, made and exported once per runtime, after the
	 * prototype that it chains to.
	 */
	static Proxy getPrototype(Scriptable scope, Class<? extends Proxy> protoClass)
	{
		Proxy proto = prototypes.get(protoClass);
		if (proto == null) {
			try {
				proto = protoClass.getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw Context.throwAsScriptRuntimeEx(e);
			}
			KrollGeneratedBindings.registerUsedPrototypeClass(protoClass);
			if (proto.getParent() != null) {
				getPrototype(scope, proto.getParent());
			}
			proto.constructor = proto.exportAsJSClass(proto.getMaxPrototypeId(), scope, false);
			prototypes.put(protoClass, proto);
		}
		return proto;
	}

	/**
	 * A new object of the module prototype among the bindings that module id added, or null.
	 */
	static Scriptable createModule(Context cx, Scriptable scope, String id)
	{
		for (Map.Entry<String, Class<? extends Proxy>> binding : externalBindings.entrySet()) {
			if (binding.getKey().startsWith(id + ".")) {
				Proxy proto = getPrototype(scope, binding.getValue());
				if (proto.isModule) {
					return proto.constructor.construct(cx, scope, ScriptRuntime.emptyArgs);
				}
			}
		}
		return null;
	}

	/**
	 * Forgets the prototypes of an earlier runtime.
	 */
	static void dispose()
	{
		prototypes.clear();
		KrollGeneratedBindings.dispose();
	}
}
