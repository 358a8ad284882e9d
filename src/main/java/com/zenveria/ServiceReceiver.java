/*
 * Broadcast receiver that, on its first phone-state broadcast, creates a MyPhoneStateListener and
 * registers it with the TelephonyManager for call-state changes. Later call states arrive through
 * that listener rather than through onReceive. stopListening() detaches it.
 */
package com.zenveria;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import org.appcelerator.kroll.common.Log;

public class ServiceReceiver extends BroadcastReceiver
{
	CallhandlerAndroidModule _module = null;
	// Made and registered on the first broadcast; stopListening() stops it.
	private MyPhoneStateListener mPhoneListener = null;
	public ServiceReceiver(CallhandlerAndroidModule module)
	{
		_module = module;
	}
	@Override
	public void onReceive(Context context, Intent intent)
	{

		Log.d("CallhandlerAndroidModule", "ServiceReceiver onReceive");
		// Later broadcasts find the listener already set and do nothing, so each receiver creates
		// at most one listener.
		if (mPhoneListener == null) {
			mPhoneListener = new MyPhoneStateListener(_module);
			TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			telephonyManager.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
		}
	}

	public void stopListening(Context context)
	{
		// If no broadcast arrived, no listener was registered and nothing is done.
		if (mPhoneListener != null) {
			TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			telephonyManager.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE);
		}
	}
}
