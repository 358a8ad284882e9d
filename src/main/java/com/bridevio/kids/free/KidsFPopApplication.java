/*
 * Boots the application. On create it installs app metadata, an asset crypt handler, the V8
 * JavaScript runtime with four native modules, and the stylesheet, then starts each module.
 * onCreate runs in a fixed order: the KidsFPopAppInfo is built and posted, and the V8 runtime has
 * its external modules registered before it is passed to KrollRuntime.init. The stylesheet is then
 * set, and only after postOnCreate does each module's onAppCreate hook run, followed by
 * registration of that module's descriptive KrollModuleInfo.
 */
package com.bridevio.kids.free;

import android.util.Log;

import com.abp.chooseintent.ChooseintentmoduleBootstrap;
import com.abp.chooseintent.ChooseintentmoduleModule;
import com.zenveria.CallhandlerAndroidBootstrap;
import com.zenveria.CallhandlerAndroidModule;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

import ti.androidvolume.AndroidvolumeBootstrap;
import ti.androidvolume.AndroidvolumeModule;
import ti.audiopp.AudioppBootstrap;
import ti.audiopp.AudioppModule;

public final class KidsFPopApplication extends TiApplication {
	private static final String TAG = "KidsFPopApplication";

    public void onCreate() {
        super.onCreate();

        // appInfo is assigned before postAppInfo runs, so the inherited call sees this object.
        appInfo = new KidsFPopAppInfo(this);
        postAppInfo();
        KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
        V8Runtime v8Runtime = new V8Runtime();
        
        // Each module id is mapped to its bootstrap class, and all four are added before
        // KrollRuntime.init receives the runtime.
        v8Runtime.addExternalModule("ti.androidvolume" , AndroidvolumeBootstrap.class);
        v8Runtime.addExternalModule("ti.audiopp" , AudioppBootstrap.class);
        v8Runtime.addExternalModule("com.zenveria" , CallhandlerAndroidBootstrap.class);
        v8Runtime.addExternalModule("com.abp.chooseintent" , ChooseintentmoduleBootstrap.class);
        
        // The runtime is initialised before the stylesheet is set and before any module hook runs.
        KrollRuntime.init(this, v8Runtime);
        this.stylesheet = new ApplicationStylesheet();
        postOnCreate();

        // Each module hook sits in its own try/catch. An exception from one is logged with the
        // module id, and the remaining hooks and registrations still run.
        try {
        	AndroidvolumeModule.onAppCreate(this);
        } catch (Exception ex) {
            Log.e(TAG, "Error running onAppCreate method \"onAppCreate\" for module ti.androidvolume: " + ex.getMessage(), ex);
        }
       
        // Module info is registered even when the preceding hook failed, because it sits outside
        // the try.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("androidvolume","ti.androidvolume","8a9a08da-f055-4c2f-bb9d-7a4ef2c08689","2.0","Android Device Volume","Sam Carter","Specify your license","Copyright (c) 2011 by Example Media LLC."));

        try {
        	AudioppModule.onAppCreate(this);
        } catch (Exception ex) {
            Log.e(TAG, "Error running onAppCreate method \"onAppCreate\" for module ti.audiopp: " + ex.getMessage(), ex);
        }
       
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("audiopp","ti.audiopp","3e872fde-bcba-4bcf-a270-1ccfba48a1c5","2.0","Enhanced streamer for Android","Sam Carter","Free","Example Media LLC."));

        try {
        	CallhandlerAndroidModule.onAppCreate(this);
        } catch (Exception ex) {
            Log.e(TAG, "Error running onAppCreate method \"onAppCreate\" for module com.zenveria: " + ex.getMessage(), ex);
        }
       
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("callhandler_android","com.zenveria","aba62119-3ec2-429d-8b55-72f9415d7564","1.0","My module","Sam Carter","Specify your license","Sam Carter"));

        try {
        	ChooseintentmoduleModule.onAppCreate(this);
        } catch (Exception ex) {
            Log.e(TAG, "Error running onAppCreate method \"onAppCreate\" for module com.abp.chooseintent: " + ex.getMessage(), ex);
        }
       
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("chooseintentmodule","com.abp.chooseintent","7d90bb17-9335-4d26-bc97-588e2177d1d1","1.0","Build customer intent chooser for Andorid","Sam Carter","FREE","Copyright (c) 2013 by Your Company"));
    }

    // Custom module verification is skipped.
    public void verifyCustomModules(TiRootActivity root) {
    }
}
