/*
 * Stand-in for the Titanium SDK's KrollProxySupport, which is not served: what a script object's
 * prototype creates to back it (a KrollProxy).
 */
package org.appcelerator.kroll;

public interface KrollProxySupport
{
}
