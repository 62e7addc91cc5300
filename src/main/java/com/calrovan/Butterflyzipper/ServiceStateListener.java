/*
 * Telephony callback that finishes the lock screen on a ringing or active call; the idle state is
 * ignored.
 */
package com.calrovan.Butterflyzipper;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * Closes the lock screen when a call rings or is taken, so that it can be answered.
 */
public class ServiceStateListener extends PhoneStateListener {

	LockActivity activity;

	public ServiceStateListener(LockActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCallStateChanged(int state, String incomingNumber) {
		// Either state finishes the screen, so an answered call is not left behind the lock.
		if (state == TelephonyManager.CALL_STATE_RINGING || state == TelephonyManager.CALL_STATE_OFFHOOK)
			activity.finish();
	}
}
