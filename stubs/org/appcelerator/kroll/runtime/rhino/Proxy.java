/*
 * Stand-in for the Titanium SDK's Rhino Proxy, which is not served: a script object whose Java
 * proxy does the work. Each prototype class has one shared instance (its prototype); every script
 * object is a further instance, tied to its own proxy.
 */
package org.appcelerator.kroll.runtime.rhino;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxySupport;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.IdFunctionObject;
import org.mozilla.javascript.IdScriptableObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public abstract class Proxy extends IdScriptableObject
{
	/** Set by the prototypes of modules: require(id) answers with an object of that prototype. */
	protected boolean isModule;

	/** The script constructor, once the shared instance has been exported. */
	IdFunctionObject constructor;

	private KrollProxy proxy;

	public KrollProxy getProxy()
	{
		return proxy;
	}

	public Scriptable getRhinoObject()
	{
		return this;
	}

	/**
	 * The prototype class that this one's shared instance chains to; the runtime sets that one up
	 * first.
	 */
	protected Class<? extends Proxy> getParent()
	{
		return null;
	}

	protected abstract KrollProxySupport createProxy(String creationUrl, Object[] args);

	protected abstract int getMaxPrototypeId();

	/**
	 * A new script object of this class, with a new proxy made from the script's arguments.
	 */
	public Scriptable jsConstructor(Scriptable scope, Object[] args)
	{
		Proxy object;
		try {
			object = getClass().getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw Context.throwAsScriptRuntimeEx(e);
		}
		object.setParentScope(ScriptableObject.getTopLevelScope(scope));
		Object[] javaArgs = new Object[args.length];
		for (int i = 0; i < args.length; i++) {
			javaArgs[i] = TypeConverter.jsObjectToJavaObject(args[i], scope);
		}
		object.proxy = (KrollProxy) object.createProxy(RhinoRuntime.scriptUrl, javaArgs);
		return object;
	}

	@Override
	protected Object getInstanceIdValue(int id)
	{
		return getInstanceIdValue(id, this);
	}

	/**
	 * An instance property's value, for the object that the lookup started from.
	 */
	protected Object getInstanceIdValue(int id, Scriptable start)
	{
		return super.getInstanceIdValue(id);
	}

	@Override
	protected void setInstanceIdValue(int id, Object value)
	{
		setInstanceIdValue(id, this, value);
	}

	protected void setInstanceIdValue(int id, Scriptable start, Object value)
	{
		super.setInstanceIdValue(id, value);
	}
}
