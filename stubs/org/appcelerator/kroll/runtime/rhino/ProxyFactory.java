/*
 * Stand-in for the Titanium SDK's Rhino ProxyFactory, which is not served: makes a script object of
 * a bound prototype class, as new would.
 */
package org.appcelerator.kroll.runtime.rhino;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

public class ProxyFactory
{
	public static Scriptable createRhinoProxy(Context cx, Scriptable scope, String name, Object[] args)
	{
		return KrollBindings.getProxyBinding(cx, scope, name, KrollBindings.externalBindings.get(name)).construct(cx, scope, args);
	}
}
