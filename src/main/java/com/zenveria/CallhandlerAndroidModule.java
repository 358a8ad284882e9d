/*
 * Scripted module that listens for phone-state broadcasts and reports call states to scripts as
 * phone_status_change events. init() registers a ServiceReceiver on the application. pause()
 * unregisters that receiver and stops its call-state listener. The single receiver field is the
 * state both methods share.
 */
package com.zenveria;

import android.content.IntentFilter;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.common.TiConfig;
import org.appcelerator.titanium.TiApplication;

public class CallhandlerAndroidModule extends KrollModule
{
	private static final String LCAT = "CallhandlerAndroidModule";
	private static final boolean DBG = TiConfig.LOGD;

	private ServiceReceiver receiver;

	public static void onAppCreate(TiApplication app)
	{
		Log.d(LCAT, "inside onAppCreate");
	}

	public void init()
	{
		// A receiver from an earlier init() is dropped first.
		pause();
		receiver = new ServiceReceiver(this);
		// Registered on the application, so pause unregisters it whichever activity is current.
		TiApplication.getInstance().registerReceiver(receiver, new IntentFilter("android.intent.action.PHONE_STATE"));
	}

	public void pause()
	{
		if (receiver == null) {
			return;
		}
		TiApplication app = TiApplication.getInstance();
		app.unregisterReceiver(receiver);
		receiver.stopListening(app);
		// Clearing the field makes a second pause() return early.
		receiver = null;
	}

	public void firePhoneStatusChanged(String status)
	{
		// MyPhoneStateListener calls this with idle, offhook or ringing. Scripts receive an object
		// whose status property holds that word.
		fireEvent("phone_status_change", createEventObject(status));
	}

	private KrollDict createEventObject(String status)
	{
		KrollDict event = new KrollDict();
		event.put("status", status);
		return event;
	}
}
