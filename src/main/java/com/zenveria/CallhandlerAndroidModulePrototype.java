/*
 * Rhino prototype that exposes CallhandlerAndroidModule to scripts with a constructor and two
 * methods, init and pause. Rhino resolves a property name through findPrototypeId and builds the
 * function in initPrototypeId. Each call comes back through execIdCall, which switches on the id
 * and forwards to the Java module behind the script object. One static instance serves as the
 * prototype that other instances chain to. The first constructor call sets it, and dispose()
 * clears it.
 */
package com.zenveria;

import org.appcelerator.kroll.KrollModulePrototype;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxySupport;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.common.TiConfig;
import org.appcelerator.kroll.runtime.rhino.KrollGeneratedBindings;
import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.IdFunctionObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;

public class CallhandlerAndroidModulePrototype extends KrollModulePrototype {
	private static final String TAG = "CallhandlerAndroidModulePrototype";
	private static final String CLASS_TAG = "CallhandlerAndroidModule";
	private static CallhandlerAndroidModulePrototype callhandlerAndroidModulePrototype;

	private static final boolean DBG = TiConfig.LOGD;

	/**
	 * Only the first object of exactly this class becomes the shared prototype and gets
	 * registered. Subclasses and later instances do not replace it.
	 */
	public CallhandlerAndroidModulePrototype() {
		if (callhandlerAndroidModulePrototype == null
				&& getClass().equals(CallhandlerAndroidModulePrototype.class)) {
			callhandlerAndroidModulePrototype = this;
			KrollGeneratedBindings.registerUsedPrototypeClass(getClass());
		}
		isModule = true;
	}

	public static CallhandlerAndroidModulePrototype getProxyPrototype() {
		return callhandlerAndroidModulePrototype;
	}

	public static void dispose() {
		if (DBG) {
			Log.d(TAG, "dispose()");
		}
		// After this, the next constructed instance becomes the shared prototype again.
		callhandlerAndroidModulePrototype = null;
	}

	@Override
	public Scriptable getPrototype() {
		// Gives the chain: instance, then the shared prototype, then the base module prototype.
		if (this == callhandlerAndroidModulePrototype) {
			return KrollModulePrototype.getProxyPrototype();
		} else {
			return callhandlerAndroidModulePrototype;
		}
	}

	@SuppressWarnings("unchecked")
	protected Class<? extends Proxy> getParent() {
		return KrollModulePrototype.class;
	}

	protected KrollProxySupport createProxy(String creationUrl, Object[] creationArgs)
	{
		return KrollProxy.createProxy(CallhandlerAndroidModule.class, getRhinoObject(), creationArgs, creationUrl);
	}

	public void pause(Context cx, Scriptable thisObj, Object[] args) {
		if (DBG) {
			Log.d(TAG, "pause()");
		}
		try {
			// A null thisObj fails here. The catch turns any failure, including one thrown by the
			// module, into a script runtime exception.
			CallhandlerAndroidModule proxy = (CallhandlerAndroidModule) ((Proxy) thisObj).getProxy();
			proxy.pause();
		} catch (Throwable ex) {
			Context.throwAsScriptRuntimeEx(ex);
		}
	}

	public void init(Context cx, Scriptable thisObj, Object[] args) {
		if (DBG) {
			Log.d(TAG, "init()");
		}
		try {
			CallhandlerAndroidModule proxy = (CallhandlerAndroidModule) ((Proxy) thisObj).getProxy();
			proxy.init();
		} catch (Throwable ex) {
			Context.throwAsScriptRuntimeEx(ex);
		}
	}


	public static final int MAX_INSTANCE_ID = -1;
	public static final int MAX_PROTOTYPE_ID = 3;

	private static final int Id_constructor = 1;
	private static final int Id_pause = 2;
	private static final int Id_init = 3;

	protected int getMaxPrototypeId() {
		return MAX_PROTOTYPE_ID;
	}

	/**
	 * Picks a candidate by length, then confirms the exact text. For example, pause has length 5,
	 * so X is pause and id is 2. Another five-letter name fails the equals check and returns 0.
	 */
	protected int findPrototypeId(String s) {
		int id;
		L: {
			id = 0;
			String X = null;
			int s_length = s.length();
			if (s_length == 4) {
				X = "init";
				id = Id_init;
			} else if (s_length == 5) {
				X = "pause";
				id = Id_pause;
			} else if (s_length == 11) {
				X = "constructor";
				id = Id_constructor;
			}
			// The reference compare skips equals when the same string object is passed.
			if (X != null && X != s && !X.equals(s)) {
				id = 0;
			}
			break L;
		}
		return id;
	}

	protected void initPrototypeId(int id) {
		String s;
		int arity;
		switch (id) {
			case Id_constructor:
				arity = 0;
				s = "constructor";
				break;
			case Id_pause:
				arity = 0;
				s = "pause";
				break;
			case Id_init:
				arity = 0;
				s = "init";
				break;
			default:
				// Ids outside 1 to 3 belong to the parent prototype.
				super.initPrototypeId(id);
				return;
		}
		initPrototypeMethod(CLASS_TAG, id, s, arity);
	}

	public Object execIdCall(IdFunctionObject f, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		Object result = null;
		if (!f.hasTag(CLASS_TAG)) {
			result = super.execIdCall(f, cx, scope, thisObj, args);
		} else {
			// Walks up the chain to the prototype object that carries the module. If none is
			// found, thisObj ends as null.
			while (thisObj != null && !(thisObj instanceof CallhandlerAndroidModulePrototype)) {
				thisObj = thisObj.getPrototype();
			}
			int id = f.methodId();
L: {
			switch (id) {
				case Id_constructor: {
					result = jsConstructor(scope, args);
				} break L;
				case Id_pause: {
					pause(cx, thisObj, args);
					result = Undefined.instance;
				} break L;
				case Id_init: {
					init(cx, thisObj, args);
					result = Undefined.instance;
				} break L;
			}
			// Reached only for an id with no case, since each case breaks out of block L past this
			// throw.
			throw new IllegalArgumentException(String.valueOf(id));
}
		}
		return result;
	}

	public String getClassName() {
		return CLASS_TAG;
	}
}
