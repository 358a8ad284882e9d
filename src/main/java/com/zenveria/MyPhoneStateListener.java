/*
 * Turns telephony call-state callbacks into the module's phone_status_change events. Each known
 * state becomes the word idle, offhook or ringing, which is handed to firePhoneStatusChanged on
 * the module given at construction.
 */
package com.zenveria;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import org.appcelerator.kroll.common.Log;

public class MyPhoneStateListener extends PhoneStateListener {

    private static final String LCAT = "CallhandlerAndroidModule";

    private CallhandlerAndroidModule _module = null;

    public MyPhoneStateListener(CallhandlerAndroidModule mainModule){
        super();
        _module = mainModule;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        Log.d(LCAT, String.format("onCallStateChanged state detected (%d)", state));
        switch(state){
            case TelephonyManager.CALL_STATE_IDLE:
                _module.firePhoneStatusChanged("idle");
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                _module.firePhoneStatusChanged("offhook");
                break;
            case TelephonyManager.CALL_STATE_RINGING:
                _module.firePhoneStatusChanged("ringing");
                break;
            default:
                // An unknown state is only logged, and no event reaches scripts.
                Log.d(LCAT, "Could not find state");
                break;
        }
    }
}
