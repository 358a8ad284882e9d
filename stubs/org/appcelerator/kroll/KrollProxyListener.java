/*
 * Stand-in for the Titanium SDK's model-listener type, which is not served: told when a script
 * changes one of the proxy's plain properties.
 */
package org.appcelerator.kroll;

public interface KrollProxyListener
{
	void propertyChanged(String key, Object value);
}
