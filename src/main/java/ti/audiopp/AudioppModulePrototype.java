/*
 * Binds the AudioppModule proxy to Rhino by mapping names on the module's script object to small
 * integer ids, which Rhino passes back to initialize, call, read or write them. Prototype ids
 * cover the constructor, example and createAudioPlayerPlus. Instance ids cover the exampleProp and
 * AudioPlayerPlus properties, numbered separately. The first instance of exactly this class is
 * kept as a shared static prototype. Calls and property accesses walk an object's prototype chain
 * to reach the AudioppModulePrototype that holds the proxy and the cached binding.
 */
package ti.audiopp;

import org.appcelerator.kroll.KrollModulePrototype;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxySupport;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.common.TiConfig;
import org.appcelerator.kroll.runtime.rhino.KrollBindings;
import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.appcelerator.kroll.runtime.rhino.ProxyFactory;
import org.appcelerator.kroll.runtime.rhino.RhinoRuntime;
import org.appcelerator.kroll.runtime.rhino.TypeConverter;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.IdFunctionObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

public class AudioppModulePrototype extends KrollModulePrototype
{
	/**
	 * Ids must stay within 1 to MAX_PROTOTYPE_ID, because findPrototypeId, initPrototypeId and
	 * execIdCall all match on these values.
	 */
	private static final int Id_constructor = 1;
	private static final int Id_example = 2;
	private static final int Id_createAudioPlayerPlus = 3;
	public  static final int MAX_PROTOTYPE_ID = 3;

	/**
	 * Instance ids reuse 1 and 2 but form a space separate from the prototype ids, bounded by
	 * MAX_INSTANCE_ID.
	 */
	private static final int Id_exampleProp = 1;
	private static final int Id_AudioPlayerPlus = 2;
	public static final int MAX_INSTANCE_ID = 2;

	private static final String CLASS_TAG = "AudioppModule";
	private static final String TAG = "AudioppModulePrototype";

	private static final boolean DBG = TiConfig.LOGD;

	/**
	 * Cached script binding for the player proxy class. It is filled on the first read of
	 * AudioPlayerPlus, or by assigning a Proxy to it.
	 */
	private Object API_AudioPlayerPlus = null;

	private static AudioppModulePrototype audioppModulePrototype;

	public AudioppModulePrototype()
	{
		// Only the first instance of exactly this class becomes the shared prototype. Subclass
		// instances never replace it.
		if (audioppModulePrototype == null && getClass().equals(AudioppModulePrototype.class)) {
			audioppModulePrototype = this;
		}
		isModule = true;
	}

	public static AudioppModulePrototype getProxyPrototype() {
		return audioppModulePrototype;
	}

	public static void dispose() {
		// After this, the next instance of this class becomes the shared prototype again.
		audioppModulePrototype = null;
	}

	@Override
	public Scriptable getPrototype()
	{
		// The shared instance chains to the base module prototype, and every other instance chains
		// to the shared one. If dispose has run, other instances get null.
		return (this == audioppModulePrototype) ? KrollModulePrototype.getProxyPrototype() : audioppModulePrototype;
	}
	
  protected Class<? extends Proxy> getParent()
  {
    return KrollModulePrototype.class;
  }
	
	protected KrollProxySupport createProxy(String creationUrl, Object[] args)
	{
		return KrollProxy.createProxy(AudioppModule.class, getRhinoObject(), args, creationUrl);
	}

	public Object example(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "example()");
		}

		Object returnValue;
		try {
			AudioppModule proxy = (AudioppModule) ((Proxy) thisObj).getProxy();
			returnValue = proxy.example();
		} catch (Throwable t) {
			// Rhino's throwAsScriptRuntimeEx always throws, so a failure in the proxy surfaces as
			// a script error. The Undefined assignment only satisfies definite assignment.
			Context.throwAsScriptRuntimeEx(t);
			returnValue = Undefined.instance;
		}
		return returnValue;
	}

	public String getter_exampleProp()
	{
		if (DBG) {
			Log.d(TAG, "get exampleProp");
		}

		AudioppModule proxy = (AudioppModule) getProxy();
		return proxy.getExampleProp();
	}

	public void setter_exampleProp(Object value)
	{
		if (DBG) {
			Log.d(TAG, "set exampleProp");
		}

		AudioppModule proxy = (AudioppModule) getProxy();

		String exampleProp = TypeConverter.jsObjectToJavaString(value, this);
		proxy.setExampleProp(exampleProp);
	}

	protected int getMaxPrototypeId()
	{
		return MAX_PROTOTYPE_ID;
	}

	protected int findPrototypeId(String s)
	{
		int id = 0;
		String X = null;
		// Picks a candidate by length, then confirms it with a full comparison. "example" (length
		// 7) gives 2, while "exemple", also length 7, fails the equals check and gives 0.
		int s_length = s.length();
		if (s_length==7) {
			X="example";id=Id_example;
		}
		else if (s_length==11) {
			X="constructor";id=Id_constructor;
		}
		else if (s_length==21) {
			X="createAudioPlayerPlus";id=Id_createAudioPlayerPlus;
		}
		// The identity test skips equals when the caller passed the very same string instance.
		if (X!=null && X!=s && !X.equals(s)) id = 0;
		return id;
	}

	@Override
	protected void initPrototypeId(int id)
	{
		String s;
		int arity;
		switch (id) {
			case Id_constructor: {
				arity=0;s="constructor";
			}
			break;
			case Id_example: {
				arity=0;s="example";
			}
			break;
			case Id_createAudioPlayerPlus: {
				arity=1;s="createAudioPlayerPlus";
			}
			break;
			default:
				super.initPrototypeId(id);return;
		}
		// Registers the method under CLASS_TAG so that execIdCall can tell this class's functions
		// from inherited ones.
		initPrototypeMethod(CLASS_TAG, id, s, arity);
	}

	@Override
	public Object execIdCall(IdFunctionObject f, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		// Functions tagged by a parent prototype are handed back to the parent.
		if (!f.hasTag(CLASS_TAG)) {
			return super.execIdCall(f, cx, scope, thisObj, args);
		}
		// Climbs the chain so that a call on an object inheriting from the module object still
		// reaches the prototype instance. The walk ends at null if no such instance is found.
		while(thisObj!=null && !(thisObj instanceof AudioppModulePrototype)) {
			thisObj = thisObj.getPrototype();
		}
		int id=f.methodId();
		switch (id) {
			case Id_constructor:
			{
				return jsConstructor(scope, args);
			}
			case Id_example:
			{
				return example(cx, thisObj, args);
			}
			case Id_createAudioPlayerPlus:
			{
				// Script arguments pass straight to the factory, which builds the player proxy
				// from its class name.
				return ProxyFactory.createRhinoProxy(cx, scope, "ti.audiopp.AudioPlayerPlusProxy", args);
			}
		}
		// Any id outside the three handled above is rejected.
		throw new IllegalArgumentException(String.valueOf(id));
	}

	protected int getMaxInstanceId()
	{
		return MAX_INSTANCE_ID;
	}

	protected int findInstanceIdInfo(String s)
	{
		int id = 0;
		String X = null;
		int s_length = s.length();
		if (s_length==11) {
			X="exampleProp";id=Id_exampleProp;
		}
		else if (s_length==15) {
			X="AudioPlayerPlus";id=Id_AudioPlayerPlus;
		}
		if (X!=null && X!=s && !X.equals(s)) id = 0;
		if (id==0) return id;

		// instanceIdInfo packs the PERMANENT attribute together with the id, so these properties
		// cannot be deleted from script.
		return instanceIdInfo(ScriptableObject.PERMANENT, id);
	}

	protected String getInstanceIdName(int id)
	{
		switch (id) {
			case Id_exampleProp: {
				return "exampleProp";
			}
			case Id_AudioPlayerPlus: {
				return "AudioPlayerPlus";
			}
		}
		throw new IllegalArgumentException(String.valueOf(id));
	}

	protected Object getInstanceIdValue(int id, Scriptable start)
	{
		AudioppModulePrototype proto = this;
		// State such as the cached binding lives on the prototype found in start's chain. If none
		// is found, this is used.
		while(start!=null && !(start instanceof AudioppModulePrototype)) {
			start = start.getPrototype();
		}
		if (start instanceof AudioppModulePrototype) {
			proto = (AudioppModulePrototype) start;
		}
		switch (id) {
			case Id_exampleProp: {
				return proto.getter_exampleProp();
			}
			case Id_AudioPlayerPlus: {
				// The binding is built once per prototype, using the current Context and the
				// global scope, and reused afterwards.
				if (proto.API_AudioPlayerPlus==null) {
					Context cx = Context.getCurrentContext();
					Scriptable scope = RhinoRuntime.getGlobalScope();
					proto.API_AudioPlayerPlus = KrollBindings.getProxyBinding(cx, scope, "ti.audiopp.AudioPlayerPlusProxy", AudioPlayerPlusProxyPrototype.class);
				}
				return proto.API_AudioPlayerPlus;
			}
		}
		throw new IllegalArgumentException(String.valueOf(id));
	}

	protected void setInstanceIdValue(int id, Scriptable start, Object value)
	{
		// The original object is kept because the walk below overwrites start. A non-Proxy value
		// assigned to AudioPlayerPlus is defined on this original object.
		Scriptable startSaved = start;
		AudioppModulePrototype proto = this;
		while(start!=null && !(start instanceof AudioppModulePrototype)) {
			start = start.getPrototype();
		}
		if (start instanceof AudioppModulePrototype) {
			proto = (AudioppModulePrototype) start;
		}
		switch (id) {
			case Id_exampleProp: {
				proto.setter_exampleProp(value);
				return;
			}
			case Id_AudioPlayerPlus: {
				// Assigning a Proxy replaces the cached binding. Any other value becomes an
				// ordinary property with no attributes.
				if (value instanceof Proxy){ proto.API_AudioPlayerPlus = value;return;}
				defineProperty(startSaved, "AudioPlayerPlus", value, ScriptableObject.EMPTY);
				return;
			}
		}
		throw new IllegalArgumentException(String.valueOf(id));
	}

	public String getClassName() 
	{ 
		return CLASS_TAG; 
	}

}
