package com.tordavel.android.engplayer.service;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.tordavel.android.engplayer.App;
import com.tordavel.android.engplayer.UiUtils;

/**
 * Pauses playback when a call rings and calls start again when the line returns to idle.
 */
class CallStateListener extends PhoneStateListener{
	
	final PhoneCallReceiver receiver;
	
	CallStateListener(PhoneCallReceiver receiver){
		this.receiver = receiver;
	}
	
	@Override
	public void onCallStateChanged(int state, String incomingNumber) {
		try {
			switch (state) {
				case TelephonyManager.CALL_STATE_RINGING:
					// Player may be null, in which case nothing happens.
					ISimplePlayer player = ((App)(this.receiver.context.getApplicationContext())).getPlayerService();
					if(player != null){
						player.pause();
					}
					break;
				// Any return to idle calls start, whatever the state before ringing.
				case TelephonyManager.CALL_STATE_IDLE:
					player = ((App)(this.receiver.context.getApplicationContext())).getPlayerService();
					if(player != null){
						player.start();
					}
					break;
				default:	
					break;
		}
		} catch (Exception e) {
			try {
				UiUtils.logException(e);
			} catch (Exception ignored) {
				// failures while logging are swallowed
			}
		}
	}
	
	
}
