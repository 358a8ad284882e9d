/*
 * Stand-in for the Titanium SDK's KrollProxyPrototype, which is not served: the root of the script
 * prototypes. It gives every script object addEventListener, and the property calls that the
 * generated prototypes make.
 */
package org.appcelerator.kroll;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.appcelerator.kroll.runtime.rhino.TypeConverter;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.IdFunctionObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

public class KrollProxyPrototype extends Proxy
{
	private static final String CLASS_TAG = "KrollProxy";

	private static final int Id_constructor = 1;
	private static final int Id_addEventListener = 2;
	public static final int MAX_PROTOTYPE_ID = 2;

	private static KrollProxyPrototype krollProxyPrototype;

	private final Map<String, List<Function>> listeners = new HashMap<>();

	public KrollProxyPrototype()
	{
		if (krollProxyPrototype == null && getClass().equals(KrollProxyPrototype.class)) {
			krollProxyPrototype = this;
		}
	}

	public static KrollProxyPrototype getProxyPrototype()
	{
		return krollProxyPrototype;
	}

	public static void dispose()
	{
		krollProxyPrototype = null;
	}

	@Override
	protected KrollProxySupport createProxy(String creationUrl, Object[] args)
	{
		return KrollProxy.createProxy(KrollProxy.class, getRhinoObject(), args, creationUrl);
	}

	public void setProperty(String name, Object value)
	{
		getProxy().setProperty(name, TypeConverter.jsObjectToJavaObject(value, this));
	}

	public void onPropertyChanged(String name, Object value)
	{
		getProxy().onPropertyChanged(name, TypeConverter.jsObjectToJavaObject(value, this));
	}

	void fireEvent(String event, KrollDict data)
	{
		List<Function> eventListeners = listeners.get(event);
		if (eventListeners == null) {
			return;
		}
		Context cx = Context.enter();
		try {
			Scriptable scope = getParentScope();
			Scriptable eventObject = cx.newObject(scope);
			for (Map.Entry<String, Object> entry : data.entrySet()) {
				ScriptableObject.putProperty(eventObject, entry.getKey(), Context.javaToJS(entry.getValue(), scope));
			}
			for (Function listener : new ArrayList<>(eventListeners)) {
				listener.call(cx, scope, this, new Object[] { eventObject });
			}
		} finally {
			Context.exit();
		}
	}

	@Override
	protected int getMaxPrototypeId()
	{
		return MAX_PROTOTYPE_ID;
	}

	/**
	 * Only constructor and addEventListener are found here, so in this stub scripts get no
	 * removeEventListener or fireEvent, unlike Titanium proxies, which offer both.
	 */
	@Override
	protected int findPrototypeId(String s)
	{
		if (s.equals("constructor")) {
			return Id_constructor;
		}
		return s.equals("addEventListener") ? Id_addEventListener : 0;
	}

	@Override
	protected void initPrototypeId(int id)
	{
		if (id == Id_constructor) {
			initPrototypeMethod(CLASS_TAG, id, "constructor", 0);
		} else {
			initPrototypeMethod(CLASS_TAG, id, "addEventListener", 2);
		}
	}

	@Override
	public Object execIdCall(IdFunctionObject f, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		if (!f.hasTag(CLASS_TAG)) {
			return super.execIdCall(f, cx, scope, thisObj, args);
		}
		if (f.methodId() == Id_constructor) {
			return jsConstructor(scope, args);
		}
		KrollProxyPrototype object = (KrollProxyPrototype) thisObj;
		object.listeners.computeIfAbsent(Context.toString(args[0]), type -> new ArrayList<>()).add((Function) args[1]);
		return Undefined.instance;
	}

	@Override
	public String getClassName()
	{
		return CLASS_TAG;
	}
}
