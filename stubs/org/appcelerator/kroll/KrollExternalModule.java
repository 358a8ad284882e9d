/*
 * Stand-in for the Titanium SDK's KrollExternalModule, which is not served: the bootstrap type of
 * a module that the app adds to its runtime.
 */
package org.appcelerator.kroll;

public interface KrollExternalModule
{
	void bootstrap();
}
