/*
 * Module bootstrap whose bootstrap() does nothing in Java but call the native nativeBootstrap().
 */
package com.abp.chooseintent;

import org.appcelerator.kroll.KrollExternalModule;

public class ChooseintentmoduleBootstrap implements KrollExternalModule
{
	@Override
	public void bootstrap()
	{
		nativeBootstrap();
	}

	private native void nativeBootstrap();
}
