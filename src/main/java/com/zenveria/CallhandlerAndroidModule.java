package com.zenveria;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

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
		if (receiver.mPhoneListener != null) {
			TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
			telephonyManager.listen(receiver.mPhoneListener, PhoneStateListener.LISTEN_NONE);
		}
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
