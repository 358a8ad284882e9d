/*
 * Stand-in for the Titanium SDK's KrollModuleInfo, which is not served. The runtime reads a
 * module's name and id; the rest is the module's description.
 */
package org.appcelerator.kroll;

public class KrollModuleInfo
{
	private final String name;
	private final String id;

	public KrollModuleInfo(String name, String id, String guid, String version, String description,
		String author, String license, String copyright)
	{
		this.name = name;
		this.id = id;
	}

	public String getName()
	{
		return name;
	}

	public String getId()
	{
		return id;
	}
}
