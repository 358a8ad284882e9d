/*
 * Rhino prototype that exposes AndroidvolumeModule to scripts as a single volume property plus a
 * constructor. findInstanceIdInfo finds reads and writes of volume. getInstanceIdValue and
 * setInstanceIdValue route them to getter_volume and setter_volume, which call the Java module.
 * The constructor is the only prototype-side entry, and execIdCall runs it. A static instance
 * serves as the prototype that other instances chain to. The first constructor call sets it, and
 * dispose() clears it.
 */
package ti.androidvolume;

import org.appcelerator.kroll.KrollModulePrototype;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxySupport;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.common.TiConfig;
import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.appcelerator.kroll.runtime.rhino.TypeConverter;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.IdFunctionObject;
import org.mozilla.javascript.Scriptable;

public class AndroidvolumeModulePrototype extends KrollModulePrototype {
	private static final String TAG = "AndroidvolumeModulePrototype";
	private static final String CLASS_TAG = "AndroidvolumeModule";
	private static AndroidvolumeModulePrototype androidvolumeModulePrototype;
	
	private static final boolean DBG = TiConfig.LOGD;

	/**
	 * Only the first object of exactly this class becomes the shared prototype.
	 */
	public AndroidvolumeModulePrototype() {
		if (androidvolumeModulePrototype == null
				&& getClass().equals(AndroidvolumeModulePrototype.class)) {
			androidvolumeModulePrototype = this;
		}
		isModule = true;
	}

	public static AndroidvolumeModulePrototype getProxyPrototype() {
		return androidvolumeModulePrototype;
	}

	public static void dispose() {
		androidvolumeModulePrototype = null;
	}

	@Override
	public Scriptable getPrototype() {
		// Gives the chain: instance, then the shared prototype, then the base module prototype.
		if (this == androidvolumeModulePrototype) {
			return KrollModulePrototype.getProxyPrototype();
		} else {
			return androidvolumeModulePrototype;
		}
	}

	@SuppressWarnings("unchecked")
	protected Class<? extends Proxy> getParent() {
		return KrollModulePrototype.class;
	}

	protected KrollProxySupport createProxy(String creationUrl, Object[] creationArgs)
	{
		return KrollProxy.createProxy(AndroidvolumeModule.class, getRhinoObject(), creationArgs, creationUrl);
	}

	public Number getter_volume() {
		if (DBG) { Log.d(TAG, "get volume"); }
		// Reads the proxy of the object it is called on, which getInstanceIdValue picks from the
		// prototype chain.
		AndroidvolumeModule proxy = (AndroidvolumeModule) getProxy();
		return proxy.getVolume();
	}
	
	public void setter_volume(Object value) {
		if (DBG) { Log.d(TAG, "set volume"); }
		AndroidvolumeModule proxy = (AndroidvolumeModule) getProxy();
		// Converts the script value to a Java int before the module clamps it.
		int proxyValue = TypeConverter.jsObjectToJavaInt(value, this);
		proxy.setVolume(proxyValue);
	}
	

	/**
	 * There is one instance property, volume, and one prototype entry, the constructor. Instance
	 * and prototype ids are numbered separately, so Id_volume and Id_constructor can both be 1.
	 */
	public static final int MAX_INSTANCE_ID = 1;
	public static final int MAX_PROTOTYPE_ID = 1;
	
	private static final int ISTART = 0;

	private static final int
		  Id_volume = ISTART+1
		;

	private static final int Id_constructor = 1;
	

	protected int getMaxPrototypeId() {
		return MAX_PROTOTYPE_ID;
	}

	protected int findPrototypeId(String s) {
		int id;
L: { id = 0; String X = null;
	int s_length = s.length();
	// Only the eleven-letter name constructor can match. Every other name returns 0 here.
	if (s_length==11) { X="constructor";id=Id_constructor; }
	if (X!=null && X!=s && !X.equals(s)) id = 0;
	break L;
}
		return id;
	}
	protected void initPrototypeId(int id) {
		String s; int arity;
switch (id) {
  case Id_constructor: arity=0; s="constructor"; break;
  default: super.initPrototypeId(id); return;
}
		initPrototypeMethod(CLASS_TAG, id, s, arity);
	}
		
	public Object execIdCall(IdFunctionObject f, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		Object result = null;
		if (!f.hasTag(CLASS_TAG)) {
			result = super.execIdCall(f, cx, scope, thisObj, args);
		}
		else {
			// Walks up to the prototype object and leaves thisObj null if the chain has none. The
			// constructor case does not use thisObj.
			while (thisObj != null && !(thisObj instanceof AndroidvolumeModulePrototype)) {
				thisObj = thisObj.getPrototype();
			}
			int id = f.methodId();
switch (id) {
  case Id_constructor: {
	  result = jsConstructor(scope, args);
	  break;
  }
	default:
		// Only the constructor id is handled on the prototype side.
		throw new IllegalArgumentException(String.valueOf(id));
}
		}
		return result;
	}

	protected int getMaxInstanceId() {
		return MAX_INSTANCE_ID;
	}

	protected int findInstanceIdInfo(String s) {
		int id;
L: { id = 0; String X = null;
	int s_length = s.length();
	// For volume, the length 6 picks the candidate and equals confirms it. Volumes, at length 7,
	// gives 0.
	if (s_length == 6) { X="volume";id=Id_volume; }
	if (X!=null && X!=s && !X.equals(s)) id = 0;
	// A PERMANENT property, so scripts cannot delete volume.
	if (id != 0) { id = instanceIdInfo(PERMANENT, id); }
	break L;
}
		return id;
	}

	protected String getInstanceIdName(int id) {
		switch (id) {
case Id_volume: return "volume";
		}
		// Only Id_volume has a name, and any other id is rejected.
		throw new IllegalArgumentException(String.valueOf(id));
	}

	protected Object getInstanceIdValue(int id, Scriptable start) {
		AndroidvolumeModulePrototype proto = this;
		// Finds the nearest prototype object on the chain from start and falls back to this if
		// there is none. The getter then reads that object's proxy.
		while (start != null && !(start instanceof AndroidvolumeModulePrototype)) {
			start = start.getPrototype();
		}
		if (start instanceof AndroidvolumeModulePrototype) {
			proto = (AndroidvolumeModulePrototype) start;
		}
		switch (id) {
case Id_volume: return proto.getter_volume();
		}
		throw new IllegalArgumentException(String.valueOf(id));
	}

	protected void setInstanceIdValue(int id, Scriptable start, Object value) {
		AndroidvolumeModulePrototype proto = this;
		while (start != null && !(start instanceof AndroidvolumeModulePrototype)) {
			start = start.getPrototype();
		}
		if (start instanceof AndroidvolumeModulePrototype) {
			proto = (AndroidvolumeModulePrototype) start;
		}
		switch (id) {
// Uses the same lookup as the getter. Writes go to setter_volume and then on to setVolume.
case Id_volume: proto.setter_volume(value);return;
		}
		throw new IllegalArgumentException(String.valueOf(id));
	}
	public String getClassName()
	{
		return CLASS_TAG;
	}
}
