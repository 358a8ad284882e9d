/*
 * Application entry point that boots the scripting runtime and the app's native extension modules.
 * onCreate runs a fixed sequence. First it calls the parent setup and installs the app info. Next
 * it builds a V8 runtime, registers four external modules by id, and initializes the runtime with
 * it. It then sets the stylesheet and finishes the framework's post-create step. Last, it calls
 * each module's startup hook and registers that module's descriptive info. verifyCustomModules
 * runs the framework verifier against the root activity.
 */
package com.bridevio.kids;

import android.util.Log;

import com.abp.chooseintent.ChooseintentmoduleBootstrap;
import com.abp.chooseintent.ChooseintentmoduleModule;
import com.zenveria.CallhandlerAndroidBootstrap;
import com.zenveria.CallhandlerAndroidModule;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;
import org.appcelerator.titanium.TiVerify;

import ti.androidvolume.AndroidvolumeBootstrap;
import ti.androidvolume.AndroidvolumeModule;
import ti.audiopp.AudioppBootstrap;
import ti.audiopp.AudioppModule;

public final class KidsFPopApplication extends TiApplication {

	private static final String TAG = "KidsFPopApplication";

	@Override
	public void onCreate() {
		super.onCreate();
		// The app info is constructed here, and its constructor fills both property stores before
		// postAppInfo is called.
		appInfo = new KidsFPopAppInfo(this);
		postAppInfo();
		// Modules are added to the runtime before KrollRuntime.init receives it. Each module id
		// string here matches the id used later in its KrollModuleInfo, e.g. "ti.audiopp".
		V8Runtime v8runtime = new V8Runtime();
		v8runtime.addExternalModule("ti.androidvolume", AndroidvolumeBootstrap.class);
		v8runtime.addExternalModule("ti.audiopp", AudioppBootstrap.class);
		v8runtime.addExternalModule("com.zenveria", CallhandlerAndroidBootstrap.class);
		v8runtime.addExternalModule("com.abp.chooseintent", ChooseintentmoduleBootstrap.class);
		KrollRuntime.init(this, v8runtime);
		stylesheet = new ApplicationStylesheet();
		postOnCreate();

		// Each module hook runs in its own try/catch, so an Exception from one module is logged
		// with its id. Startup then continues with the remaining modules instead of aborting
		// onCreate.
		try {
			AndroidvolumeModule.onAppCreate(this);
		} catch (Exception e) {
			Log.e(TAG, "Error running onAppCreate method \"onAppCreate\" for module ti.androidvolume: " + e.getMessage(), e);
		}
		// Module info is registered whether or not the hook above succeeded.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("androidvolume", "ti.androidvolume", "8a9a08da-f055-4c2f-bb9d-7a4ef2c08689", "2.0", "Android Device Volume", "Module Author", "Specify your license", "Copyright (c) 2011 by Example Studio LLC."));

		try {
			AudioppModule.onAppCreate(this);
		} catch (Exception e) {
			Log.e(TAG, "Error running onAppCreate method \"onAppCreate\" for module ti.audiopp: " + e.getMessage(), e);
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("audiopp", "ti.audiopp", "3e872fde-bcba-4bcf-a270-1ccfba48a1c5", "2.0", "Enhanced streamer for Android", "Module Author", "Free", "Example Studio LLC."));

		try {
			CallhandlerAndroidModule.onAppCreate(this);
		} catch (Exception e) {
			Log.e(TAG, "Error running onAppCreate method \"onAppCreate\" for module com.zenveria: " + e.getMessage(), e);
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("callhandler_android", "com.zenveria", "aba62119-3ec2-429d-8b55-72f9415d7564", "1.0", "My module", "Module Author", "Specify your license", "Module Author"));

		try {
			ChooseintentmoduleModule.onAppCreate(this);
		} catch (Exception e) {
			Log.e(TAG, "Error running onAppCreate method \"onAppCreate\" for module com.abp.chooseintent: " + e.getMessage(), e);
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("chooseintentmodule", "com.abp.chooseintent", "7d90bb17-9335-4d26-bc97-588e2177d1d1", "1.0", "Build customer intent chooser for Andorid", "Module Author", "FREE", "Copyright (c) 2013 by Your Company"));
	}

	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {
		// A new verifier is built from the given root activity and this application, then run
		// immediately.
		TiVerify verify = new TiVerify(rootActivity, this);
		verify.verify();
	}
}
