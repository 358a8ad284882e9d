/*
 * Lets JavaScript running in Rhino drive an AudioPlayerPlusProxy, the native player object behind
 * each script object. Each method and property name is turned into a numeric id. Method calls by
 * id go through execIdCall to wrapper methods, and property reads and writes go through
 * getInstanceIdValue and setInstanceIdValue to getter_ and setter_ methods. Each of these ends by
 * forwarding to the native proxy. One static instance serves as the shared prototype: the first
 * exact-class constructor sets it and dispose() clears it.
 */
package ti.audiopp;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxyPrototype;
import org.appcelerator.kroll.KrollProxySupport;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.common.TiConfig;
import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.appcelerator.kroll.runtime.rhino.TypeConverter;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.IdFunctionObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;

/**
 * Rhino prototype object for AudioPlayerPlusProxy.
 */
public class AudioPlayerPlusProxyPrototype extends KrollProxyPrototype
{
	/**
	 * Tag put on every method function this class registers; execIdCall checks it to tell these
	 * methods apart from inherited ones, and getClassName returns it.
	 */
	private static final String CLASS_TAG = "AudioPlayerPlusProxy";
	private static final String TAG = "AudioPlayerPlusProxyPrototype";
	/**
	 * Read once when the class loads, so changing the logging config later does not turn the
	 * per-call debug logs on or off.
	 */
	private static final boolean DBG = TiConfig.LOGD;
	/**
	 * Shared prototype that other instances chain to; null before the first exact-class
	 * construction and after dispose().
	 */
	private static AudioPlayerPlusProxyPrototype audioPlayerPlusProxyPrototype;
	/**
	 * May return null if no instance has been registered yet or dispose() has run.
	 */
	public static AudioPlayerPlusProxyPrototype getProxyPrototype()
	{
		return audioPlayerPlusProxyPrototype;
	}

	/**
	 * Clears only the static reference; the next exact-class construction then registers itself as
	 * the new shared prototype.
	 */
	public static void dispose()
	{
		audioPlayerPlusProxyPrototype = null;
	}
	public AudioPlayerPlusProxyPrototype()
	{
		super();
		// Only the first instance registers, and the exact-class test keeps any subclass instance
		// from ever becoming the shared prototype.
		if (audioPlayerPlusProxyPrototype == null && this.getClass().equals(AudioPlayerPlusProxyPrototype.class)) {
			audioPlayerPlusProxyPrototype = this;
		}
	}

	@Override
	public Scriptable getPrototype()
	{
		// The registered instance links to the base Kroll prototype, and every other instance
		// links to the registered one, so their lookups fall through to the shared methods. If
		// nothing is registered, other instances get null here.
		return (this == audioPlayerPlusProxyPrototype) ? KrollProxyPrototype.getProxyPrototype() : audioPlayerPlusProxyPrototype;
	}

	@Override
	protected Class<? extends Proxy> getParent()
	{
		return KrollProxyPrototype.class;
	}

	@Override
	protected KrollProxySupport createProxy(String creationUrl, Object args[])
	{
		// Builds the native AudioPlayerPlusProxy bound to this object's Rhino object, passing the
		// script arguments and creation URL through unchanged.
		return KrollProxy.createProxy(AudioPlayerPlusProxy.class, getRhinoObject(), args, creationUrl);
	}

	/**
	 * Wrapper pattern shared by the id-call methods: cast thisObj to a Proxy and unwrap its
	 * AudioPlayerPlusProxy, check arguments, convert, forward. A receiver that is not such a Proxy
	 * fails the cast inside the try.
	 */
	public void setTime(Context cx, Scriptable thisObj, Object args[])
	{
		if (DBG) {
			Log.d(TAG, "setTime()");
		}
		try {
			// The cast comes before the argument-count check, so a wrong receiver is reported
			// before a missing argument.
			AudioPlayerPlusProxy proxy = ((AudioPlayerPlusProxy)((Proxy)thisObj).getProxy());
			if (args.length < 1) {
				throw new IllegalArgumentException("setTime: Invalid number of arguments. Expected 1 but got " + args.length);
			}
			// Generic conversion: the proxy receives whatever Java object the script value maps
			// to, with no numeric coercion here.
			Object time = TypeConverter.jsObjectToJavaObject(args[0], thisObj);
			proxy.setTime(time);
		} catch (Throwable t) {
			// Every Throwable, including the cast failure and the argument-count error, is
			// rethrown to the script as a runtime exception.
			Context.throwAsScriptRuntimeEx(t);
		}
	}

	public Object getVolume(Context cx, Scriptable thisObj, Object args[])
	{
		if (DBG) {
			Log.d(TAG, "getVolume()");
		}
		// Starts as Undefined only so the variable is definitely assigned; on success it holds the
		// proxy's value, and on failure the catch rethrows.
		Object result = Undefined.instance;
		try {
			AudioPlayerPlusProxy proxy = ((AudioPlayerPlusProxy)((Proxy)thisObj).getProxy());
			result = proxy.getVolume();
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
		return result;
	}

	/**
	 * No arguments are read, so any extra script arguments are ignored.
	 */
	public void stop(Context cx, Scriptable thisObj, Object args[])
	{
		if (DBG) {
			Log.d(TAG, "stop()");
		}
		try {
			AudioPlayerPlusProxy proxy = ((AudioPlayerPlusProxy)((Proxy)thisObj).getProxy());
			proxy.stop();
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}

	public Object isPaused(Context cx, Scriptable thisObj, Object args[])
	{
		if (DBG) {
			Log.d(TAG, "isPaused()");
		}
		Object result = Undefined.instance;
		try {
			AudioPlayerPlusProxy proxy = ((AudioPlayerPlusProxy)((Proxy)thisObj).getProxy());
			result = proxy.isPaused();
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
		return result;
	}

	/**
	 * Same pattern as setTime: at least one argument is required, only the first is converted and
	 * forwarded, and any extras are ignored.
	 */
	public void setVolume(Context cx, Scriptable thisObj, Object args[])
	{
		if (DBG) {
			Log.d(TAG, "setVolume()");
		}
		try {
			AudioPlayerPlusProxy proxy = ((AudioPlayerPlusProxy)((Proxy)thisObj).getProxy());
			if (args.length < 1) {
				throw new IllegalArgumentException("setVolume: Invalid number of arguments. Expected 1 but got " + args.length);
			}
			Object volume = TypeConverter.jsObjectToJavaObject(args[0], thisObj);
			proxy.setVolume(volume);
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}

	public void play(Context cx, Scriptable thisObj, Object args[])
	{
		if (DBG) {
			Log.d(TAG, "play()");
		}
		try {
			AudioPlayerPlusProxy proxy = ((AudioPlayerPlusProxy)((Proxy)thisObj).getProxy());
			proxy.play();
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}

	/**
	 * Read-only through the method form; the progress property has no setter that reaches the
	 * proxy.
	 */
	public Object getProgress(Context cx, Scriptable thisObj, Object args[])
	{
		if (DBG) {
			Log.d(TAG, "getProgress()");
		}
		Object result = Undefined.instance;
		try {
			AudioPlayerPlusProxy proxy = ((AudioPlayerPlusProxy)((Proxy)thisObj).getProxy());
			result = proxy.getProgress();
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
		return result;
	}

	public Object getDuration(Context cx, Scriptable thisObj, Object args[])
	{
		if (DBG) {
			Log.d(TAG, "getDuration()");
		}
		Object result = Undefined.instance;
		try {
			AudioPlayerPlusProxy proxy = ((AudioPlayerPlusProxy)((Proxy)thisObj).getProxy());
			result = proxy.getDuration();
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
		return result;
	}

	public Object isPlaying(Context cx, Scriptable thisObj, Object args[])
	{
		if (DBG) {
			Log.d(TAG, "isPlaying()");
		}
		Object result = Undefined.instance;
		try {
			AudioPlayerPlusProxy proxy = ((AudioPlayerPlusProxy)((Proxy)thisObj).getProxy());
			result = proxy.isPlaying();
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
		return result;
	}

	public void pause(Context cx, Scriptable thisObj, Object args[])
	{
		if (DBG) {
			Log.d(TAG, "pause()");
		}
		try {
			AudioPlayerPlusProxy proxy = ((AudioPlayerPlusProxy)((Proxy)thisObj).getProxy());
			proxy.pause();
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}

	public void destroy(Context cx, Scriptable thisObj, Object args[])
	{
		if (DBG) {
			Log.d(TAG, "destroy()");
		}
		try {
			AudioPlayerPlusProxy proxy = ((AudioPlayerPlusProxy)((Proxy)thisObj).getProxy());
			proxy.destroy();
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}

	public Object getTime(Context cx, Scriptable thisObj, Object args[])
	{
		if (DBG) {
			Log.d(TAG, "getTime()");
		}
		Object result = Undefined.instance;
		try {
			AudioPlayerPlusProxy proxy = ((AudioPlayerPlusProxy)((Proxy)thisObj).getProxy());
			result = proxy.getTime();
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
		return result;
	}

	/**
	 * Returns the proxy's URL value unchanged; conversion back to a script value is left to the
	 * caller of execIdCall.
	 */
	public Object getUrl(Context cx, Scriptable thisObj, Object args[])
	{
		if (DBG) {
			Log.d(TAG, "getUrl()");
		}
		Object result = Undefined.instance;
		try {
			AudioPlayerPlusProxy proxy = ((AudioPlayerPlusProxy)((Proxy)thisObj).getProxy());
			result = proxy.getUrl();
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
		return result;
	}

	/**
	 * Unlike setTime and setVolume, the argument is converted with jsObjectToJavaString, so the
	 * proxy always receives a String.
	 */
	public void setUrl(Context cx, Scriptable thisObj, Object args[])
	{
		if (DBG) {
			Log.d(TAG, "setUrl()");
		}
		try {
			AudioPlayerPlusProxy proxy = ((AudioPlayerPlusProxy)((Proxy)thisObj).getProxy());
			if (args.length < 1) {
				throw new IllegalArgumentException("setUrl: Invalid number of arguments. Expected 1 but got " + args.length);
			}
			String url = TypeConverter.jsObjectToJavaString(args[0], thisObj);
			proxy.setUrl(url);
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}

	public void start(Context cx, Scriptable thisObj, Object args[])
	{
		if (DBG) {
			Log.d(TAG, "start()");
		}
		try {
			AudioPlayerPlusProxy proxy = ((AudioPlayerPlusProxy)((Proxy)thisObj).getProxy());
			proxy.start();
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}

	/**
	 * Forwards to getPlaying, a separate proxy method from isPlaying; both are exposed to scripts.
	 */
	public Object getPlaying(Context cx, Scriptable thisObj, Object args[])
	{
		if (DBG) {
			Log.d(TAG, "getPlaying()");
		}
		Object result = Undefined.instance;
		try {
			AudioPlayerPlusProxy proxy = ((AudioPlayerPlusProxy)((Proxy)thisObj).getProxy());
			result = proxy.getPlaying();
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
		return result;
	}

	/**
	 * Forwarded without any state check here; whether the proxy can still be used after this
	 * depends on AudioPlayerPlusProxy.
	 */
	public void release(Context cx, Scriptable thisObj, Object args[])
	{
		if (DBG) {
			Log.d(TAG, "release()");
		}
		try {
			AudioPlayerPlusProxy proxy = ((AudioPlayerPlusProxy)((Proxy)thisObj).getProxy());
			proxy.release();
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}

	/**
	 * Property getters differ from the id-call wrappers: they use this prototype's own getProxy()
	 * and have no try/catch, so exceptions propagate to the caller as they are.
	 */
	public Boolean getter_playing()
	{
		if (DBG) {
			Log.d(TAG, "get playing");
		}
		AudioPlayerPlusProxy proxy = (AudioPlayerPlusProxy) getProxy();

		return proxy.getPlaying();
	}

	public Number getter_progress()
	{
		if (DBG) {
			Log.d(TAG, "get progress");
		}
		AudioPlayerPlusProxy proxy = (AudioPlayerPlusProxy) getProxy();

		return proxy.getProgress();
	}

	public Number getter_time()
	{
		if (DBG) {
			Log.d(TAG, "get time");
		}
		AudioPlayerPlusProxy proxy = (AudioPlayerPlusProxy) getProxy();

		return proxy.getTime();
	}

	/**
	 * Converts with this object as the scope, then forwards to the same proxy setter that the
	 * setTime method uses.
	 */
	public void setter_time(Object value)
	{
		if (DBG) {
			Log.d(TAG, "set time");
		}
		AudioPlayerPlusProxy proxy = (AudioPlayerPlusProxy) getProxy();

		Object time = TypeConverter.jsObjectToJavaObject(value, this);
		proxy.setTime(time);
	 }

	public Number getter_duration()
	{
		if (DBG) {
			Log.d(TAG, "get duration");
		}
		AudioPlayerPlusProxy proxy = (AudioPlayerPlusProxy) getProxy();

		return proxy.getDuration();
	}

	public Number getter_volume()
	{
		if (DBG) {
			Log.d(TAG, "get volume");
		}
		AudioPlayerPlusProxy proxy = (AudioPlayerPlusProxy) getProxy();

		return proxy.getVolume();
	}

	/**
	 * Same conversion as setVolume, but with this object as the scope and no argument-count check,
	 * since a property write always supplies one value.
	 */
	public void setter_volume(Object value)
	{
		if (DBG) {
			Log.d(TAG, "set volume");
		}
		AudioPlayerPlusProxy proxy = (AudioPlayerPlusProxy) getProxy();

		Object volume = TypeConverter.jsObjectToJavaObject(value, this);
		proxy.setVolume(volume);
	 }

	public String getter_url()
	{
		if (DBG) {
			Log.d(TAG, "get url");
		}
		AudioPlayerPlusProxy proxy = (AudioPlayerPlusProxy) getProxy();

		return proxy.getUrl();
	}

	/**
	 * String conversion, matching setUrl, so property writes and method calls hand the proxy the
	 * same type.
	 */
	public void setter_url(Object value)
	{
		if (DBG) {
			Log.d(TAG, "set url");
		}
		AudioPlayerPlusProxy proxy = (AudioPlayerPlusProxy) getProxy();

		String url = TypeConverter.jsObjectToJavaString(value, this);
		proxy.setUrl(url);
	 }

	 
	/**
	 * Method ids must run from 1 to MAX_PROTOTYPE_ID without gaps, and each one must appear in
	 * findPrototypeId, initPrototypeId and execIdCall.
	 */
	private static final int
			  Id_constructor = 1,
			  Id_setTime = 2,
			  Id_getVolume = 3,
			  Id_stop = 4,
			  Id_isPaused = 5,
			  Id_setVolume = 6,
			  Id_play = 7,
			  Id_getProgress = 8,
			  Id_getDuration = 9,
			  Id_isPlaying = 10,
			  Id_pause = 11,
			  Id_destroy = 12,
			  Id_getTime = 13,
			  Id_getUrl = 14,
			  Id_setUrl = 15,
			  Id_start = 16,
			  Id_getPlaying = 17,
			  Id_release = 18;
	/**
	 * Must equal the highest method id; a new method needs a new id and a larger value here.
	 */
	public static final int MAX_PROTOTYPE_ID = 18;
	/**
	 * Must equal the highest instance id, Id_url = 6.
	 */
	public static final int MAX_INSTANCE_ID = 6;
	// Instance ids are numbered separately from prototype ids
	private static final int
			ISTART = 0,
			Id_playing = ISTART+1,
			Id_progress = ISTART+2,
			Id_time = ISTART+3,
			Id_duration = ISTART+4,
			Id_volume = ISTART+5,
			Id_url = ISTART+6;
	
	
	protected int getMaxPrototypeId()
	{
		return MAX_PROTOTYPE_ID;
	}
	/**
	 * Narrows by name length, then by one telling character, then confirms the whole string.
	 * Example: "getTime" has length 7 and starts with 'g', so it maps to Id_getTime = 13.
	 * "gotTime" reaches the same branch but fails the final equality, so it returns 0, meaning not
	 * defined here.
	 */
	protected int findPrototypeId(String s)
	{
		 String X = null;
		 int id = 0;
		 switch (s.length()) {
			 //7 setTime 
			 //7 getTime 
			 //7 destroy 
			 //7 release 
			 case 7: switch (s.charAt(0)) {
				 case 's': X="setTime";id=Id_setTime; break;
				 case 'd': X="destroy";id=Id_destroy; break;
				 case 'g': X="getTime";id=Id_getTime; break;
				 case 'r': X="release";id=Id_release; break;
			 }
					break;
			 //9 getVolume 
			 //9 setVolume 
			 //9 isPlaying 
			 case 9: switch (s.charAt(0)) {
				 case 'g': X="getVolume";id=Id_getVolume; break;
				 case 's': X="setVolume";id=Id_setVolume; break;
				 case 'i': X="isPlaying";id=Id_isPlaying; break;
			 }
					break;
			 //4 stop 
			 //4 play 
			 case 4: switch (s.charAt(0)) {
				 case 's': X="stop";id=Id_stop; break;
				 case 'p': X="play";id=Id_play; break;
			 }
					break;
			 //5 pause 
			 //5 start 
			 case 5: switch (s.charAt(0)) {
				 case 'p': X="pause";id=Id_pause; break;
				 case 's': X="start";id=Id_start; break;
			 }
					break;
			 //11 constructor 
			 //11 getProgress 
			 //11 getDuration 
			 case 11: switch (s.charAt(3)) {
				 case 's': X="constructor";id=Id_constructor; break;
				 case 'P': X="getProgress";id=Id_getProgress; break;
				 case 'D': X="getDuration";id=Id_getDuration; break;
			 }
					break;
			 //6 setUrl 
			 //6 getUrl 
			 case 6: switch (s.charAt(0)) {
				 case 's': X="setUrl";id=Id_setUrl; break;
				 case 'g': X="getUrl";id=Id_getUrl; break;
			 }
					break;
			 //8 isPaused 
			 case 8: X="isPaused";id=Id_isPaused; break;
			 //10 getPlaying 
			 case 10: X="getPlaying";id=Id_getPlaying; break;
		 }
		 // The reference comparison is a quick path before equals. If no branch matched, X stays
		 // null and id stays 0.
		 if (X!=null && X!=s && !X.equals(s)) id = 0;
		 return id;
	}

	/**
	 * Registers each method with its script-visible name and arity (1 for the three setters, 0
	 * otherwise) under CLASS_TAG; ids not listed here go to the superclass.
	 */
	@Override
	protected void initPrototypeId(int id)
	{
		String s;
		int arity;
		switch (id) {
			case Id_constructor: arity=0; s="constructor"; break;
			case Id_setTime: arity=1; s="setTime"; break;
			case Id_getVolume: arity=0; s="getVolume"; break;
			case Id_stop: arity=0; s="stop"; break;
			case Id_isPaused: arity=0; s="isPaused"; break;
			case Id_setVolume: arity=1; s="setVolume"; break;
			case Id_play: arity=0; s="play"; break;
			case Id_getProgress: arity=0; s="getProgress"; break;
			case Id_getDuration: arity=0; s="getDuration"; break;
			case Id_isPlaying: arity=0; s="isPlaying"; break;
			case Id_pause: arity=0; s="pause"; break;
			case Id_destroy: arity=0; s="destroy"; break;
			case Id_getTime: arity=0; s="getTime"; break;
			case Id_getUrl: arity=0; s="getUrl"; break;
			case Id_setUrl: arity=1; s="setUrl"; break;
			case Id_start: arity=0; s="start"; break;
			case Id_getPlaying: arity=0; s="getPlaying"; break;
			case Id_release: arity=0; s="release"; break;
			default: super.initPrototypeId(id); return;
		}
		initPrototypeMethod(CLASS_TAG, id, s, arity);
	}

	/**
	 * Calls whose function lacks CLASS_TAG belong to an inherited prototype and go to the
	 * superclass unchanged.
	 */
	@Override
	public Object execIdCall(IdFunctionObject f, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		Object result;
		if (!f.hasTag(CLASS_TAG)) {
			result = super.execIdCall(f, cx, scope, thisObj, args); 
		}
		else {
			// Walks up from the receiver to the nearest AudioPlayerPlusProxyPrototype so that
			// calls made through derived objects reach one. If none is found, thisObj becomes
			// null, the wrapper's cast then fails, and that failure is reported as a script error.
			while (thisObj != null && !(thisObj instanceof AudioPlayerPlusProxyPrototype)) {
				thisObj = thisObj.getPrototype();
			}
			int id = f.methodId();
			switch (id) {
			// The constructor id ignores thisObj and builds a new object from scope and args.
			case Id_constructor: result = jsConstructor(scope, args); break;
			// Methods that return nothing in Java yield Undefined to the script.
			case Id_setTime: setTime(cx, thisObj, args); result=Undefined.instance;break;
			case Id_getVolume: result=getVolume(cx, thisObj, args);break;
			case Id_stop: stop(cx, thisObj, args); result=Undefined.instance;break;
			case Id_isPaused: result=isPaused(cx, thisObj, args);break;
			case Id_setVolume: setVolume(cx, thisObj, args); result=Undefined.instance;break;
			case Id_play: play(cx, thisObj, args); result=Undefined.instance;break;
			case Id_getProgress: result=getProgress(cx, thisObj, args);break;
			case Id_getDuration: result=getDuration(cx, thisObj, args);break;
			case Id_isPlaying: result=isPlaying(cx, thisObj, args);break;
			case Id_pause: pause(cx, thisObj, args); result=Undefined.instance;break;
			case Id_destroy: destroy(cx, thisObj, args); result=Undefined.instance;break;
			case Id_getTime: result=getTime(cx, thisObj, args);break;
			case Id_getUrl: result=getUrl(cx, thisObj, args);break;
			case Id_setUrl: setUrl(cx, thisObj, args); result=Undefined.instance;break;
			case Id_start: start(cx, thisObj, args); result=Undefined.instance;break;
			case Id_getPlaying: result=getPlaying(cx, thisObj, args);break;
			case Id_release: release(cx, thisObj, args); result=Undefined.instance;break;
			// Any id without a case here is treated as an error; this is reached only if an id was
			// registered under CLASS_TAG without being added to this switch.
			default: throw new IllegalArgumentException(String.valueOf(id));
			}
		}
		return result;
	}

	 
	protected int getMaxInstanceId()
	{
		return MAX_INSTANCE_ID;
	}
	/**
	 * Lengths 7, 4, 6 and 3 each have a single candidate, and length 8 splits on the first
	 * character ('p' for progress, 'd' for duration). After the equality check, a match is packed
	 * with the PERMANENT attribute, which Rhino uses to make the property undeletable.
	 */
	@Override
	protected int findInstanceIdInfo(String s)
	{
	 String X = null;
	 int id = 0;
		switch(s.length()) {
			case 7: X="playing";id=Id_playing; break;
			//8 progress 
			//8 duration 
			case 8: switch (s.charAt(0)) {
				case 'p': X="progress";id=Id_progress; break;
				case 'd': X="duration";id=Id_duration; break;
			}
					break;
			case 4: X="time";id=Id_time; break;
			case 6: X="volume";id=Id_volume; break;
			case 3: X="url";id=Id_url; break;
		}
		if (X!=null && X!=s && !X.equals(s)) id = 0;
		if (id !=0) id= instanceIdInfo(PERMANENT, id);
		return id;
	}

	/**
	 * Reverse of findInstanceIdInfo; the two must stay in step for every id from 1 to
	 * MAX_INSTANCE_ID.
	 */
	@Override
	protected String getInstanceIdName(int id)
	{
		switch (id) {
			case Id_playing: return "playing";
			case Id_progress: return "progress";
			case Id_duration: return "duration";
			case Id_volume: return "volume";
			case Id_time: return "time";
			case Id_url: return "url";
		}
		throw new IllegalArgumentException(String.valueOf(id));
	}

	/**
	 * Finds the nearest AudioPlayerPlusProxyPrototype in start's chain and falls back to this one,
	 * so the getter uses the proxy of the object actually read from.
	 */
	@Override
	protected Object getInstanceIdValue(int id, Scriptable start)
	{
		Object result;
		AudioPlayerPlusProxyPrototype proto = this;
		while (start != null && !(start instanceof AudioPlayerPlusProxyPrototype)) {
			start = start.getPrototype();
		}
		if (start instanceof AudioPlayerPlusProxyPrototype) {
			proto = (AudioPlayerPlusProxyPrototype) start;
		}
		switch (id) {
		case Id_playing:
			result = proto.getter_playing();
			break;
		case Id_progress:
			result = proto.getter_progress();
			break;
		case Id_time:
			result = proto.getter_time();
			break;
		case Id_duration:
			result = proto.getter_duration();
			break;
		case Id_volume:
			result = proto.getter_volume();
			break;
		case Id_url:
			result = proto.getter_url();
			break;
		default:
			throw new IllegalArgumentException(String.valueOf(id));
		}
		return result;
	}
	/**
	 * time, volume and url go through setters to the native proxy. playing, progress and duration
	 * have none, so the value is stored as a plain property and onPropertyChanged is called
	 * instead.
	 */
	@Override
	protected void setInstanceIdValue(int id, Scriptable start, Object value)
	{
		AudioPlayerPlusProxyPrototype proto = this;
		while (start != null && !(start instanceof AudioPlayerPlusProxyPrototype)) {
			start = start.getPrototype();
		}
		if (start instanceof AudioPlayerPlusProxyPrototype) {
			proto = (AudioPlayerPlusProxyPrototype) start;
		}
		switch (id) {
		case Id_playing:
			proto.setProperty("playing", value);
			proto.onPropertyChanged("playing", value);
			break;
		case Id_progress:
			proto.setProperty("progress", value);
			proto.onPropertyChanged("progress", value);
			break;
		case Id_time:
			proto.setter_time(value);
			break;
		case Id_duration:
			proto.setProperty("duration", value);
			proto.onPropertyChanged("duration", value);
			break;
		case Id_volume:
			proto.setter_volume(value);
			break;
		case Id_url:
			proto.setter_url(value);
			break;
		default:
			throw new IllegalArgumentException(String.valueOf(id));
		}
	}

	/**
	 * Same tag as on the registered methods.
	 */
	@Override
	public String getClassName() {
		return CLASS_TAG;
	}
}
