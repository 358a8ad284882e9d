/*
 * Stand-in for the Titanium SDK's KrollDict, which is not served: the map of a script object's
 * properties.
 */
package org.appcelerator.kroll;

import java.util.HashMap;

public class KrollDict extends HashMap<String, Object>
{
}
