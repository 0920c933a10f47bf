/*
 * Receives a broadcast, keeps its context and registers a CallStateListener for call-state
 * changes; that listener later reads the stored context to reach the player service.
 */
package com.tordavel.android.engplayer.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

public class PhoneCallReceiver extends BroadcastReceiver {
	private final PhoneStateListener stateListener;
	TelephonyManager telephonyManager;
	Context context;

	public PhoneCallReceiver() {
		// The listener is created once per receiver, so repeated broadcasts register the same
		// object again.
		this.stateListener = new CallStateListener(this);
	}
	
	
	@Override
	public void onReceive(Context context, Intent intent) {
	    this.context = context;
	    this.telephonyManager =
	            (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
	    this.telephonyManager.listen(this.stateListener, PhoneStateListener.LISTEN_CALL_STATE);			
	}
}
