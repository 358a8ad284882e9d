/*
 * Stand-in for the Titanium SDK's KrollProxy, which is not served: the Java object behind a script
 * object, holding its properties, with the members that the modules call.
 */
package org.appcelerator.kroll;

import android.app.Activity;

import java.net.URI;

import org.appcelerator.titanium.TiApplication;
import org.mozilla.javascript.Scriptable;

public class KrollProxy implements KrollProxySupport
{
	private final KrollDict properties = new KrollDict();
	private KrollProxyPrototype rhinoObject;
	private String creationUrl;
	private KrollProxyListener modelListener;

	/**
	 * Makes the proxy behind a new script object; a dictionary as the first argument is its
	 * creation dictionary.
	 */
	public static KrollProxy createProxy(Class<? extends KrollProxy> proxyClass, Scriptable rhinoObject,
		Object[] creationArgs, String creationUrl)
	{
		KrollProxy proxy;
		try {
			proxy = proxyClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot create " + proxyClass.getName(), e);
		}
		proxy.rhinoObject = (KrollProxyPrototype) rhinoObject;
		proxy.creationUrl = creationUrl;
		proxy.initActivity(TiApplication.getInstance().getCurrentActivity());
		if (creationArgs.length > 0 && creationArgs[0] instanceof KrollDict) {
			proxy.handleCreationDict((KrollDict) creationArgs[0]);
		}
		return proxy;
	}

	/**
	 * Given the current activity when the proxy is made; the stand-in keeps nothing of it.
	 */
	protected void initActivity(Activity activity)
	{
	}

	public void handleCreationDict(KrollDict dict)
	{
		properties.putAll(dict);
	}

	public Object getProperty(String name)
	{
		return properties.get(name);
	}

	public void setProperty(String name, Object value)
	{
		properties.put(name, value);
	}

	public boolean hasProperty(String name)
	{
		return properties.containsKey(name);
	}

	/**
	 * A url with a scheme stays as it is; a relative one is resolved against the url of the
	 * script that made this proxy.
	 */
	public String resolveUrl(String scheme, String path)
	{
		if (path == null || creationUrl == null || URI.create(path).isAbsolute()) {
			return path;
		}
		return URI.create(creationUrl).resolve(path).toString();
	}

	public void setModelListener(KrollProxyListener listener)
	{
		modelListener = listener;
	}

	public void onPropertyChanged(String name, Object value)
	{
		if (modelListener != null) {
			modelListener.propertyChanged(name, value);
		}
	}

	/**
	 * The stand-in holds nothing that needs freeing.
	 */
	public void release()
	{
	}

	/**
	 * Calls the listeners that scripts added for the event, with the data's entries as the event
	 * object.
	 */
	public void fireEvent(String event, KrollDict data)
	{
		rhinoObject.fireEvent(event, data);
	}
}
