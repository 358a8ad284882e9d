/*
 * Stand-in for the Titanium SDK's TiStylesheet, which is not served. The app installs an empty
 * subclass; nothing is read from it.
 */
package org.appcelerator.titanium;

public class TiStylesheet
{
}
