package com.tordavel.android.engplayer.service;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.tordavel.android.engplayer.App;
import com.tordavel.android.engplayer.UiUtils;

/**
 * Pauses playback when a call rings and calls start again when the line returns to idle, if that
 * ring paused it.
 */
class CallStateListener extends PhoneStateListener{
	
	final PhoneCallReceiver receiver;
	private boolean pausedByCall = false;
	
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
						pausedByCall = player.isPlaying();
						player.pause();
					}
					break;
				// A return to idle calls start only when the ring paused the player.
				case TelephonyManager.CALL_STATE_IDLE:
					player = ((App)(this.receiver.context.getApplicationContext())).getPlayerService();
					if(player != null && pausedByCall){
						pausedByCall = false;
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
