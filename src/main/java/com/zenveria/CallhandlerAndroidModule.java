package com.zenveria;

import android.app.Activity;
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
		receiver = new ServiceReceiver(this);
		// Registered on whichever activity is current now; pause unregisters from the activity
		// that is current at that time.
		TiApplication.getInstance().getCurrentActivity().registerReceiver(receiver, new IntentFilter("android.intent.action.PHONE_STATE"));
	}

	public void pause()
	{
		Activity activity = TiApplication.getInstance().getCurrentActivity();
		activity.unregisterReceiver(receiver);
		receiver.stopListening(activity);
	}

	public void firePhoneStatusChanged(String status)
	{
		// Scripts receive an object whose status field is "idle", "offhook" or "ringing".
		fireEvent("phone_status_change", createEventObject(status));
	}

	private KrollDict createEventObject(String status)
	{
		KrollDict event = new KrollDict();
		event.put("status", status);
		return event;
	}
}
