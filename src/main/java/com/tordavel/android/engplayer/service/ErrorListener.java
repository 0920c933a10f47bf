/*
 * Passes media player errors, with their what and extra codes, on to the application object cast
 * from the owning service's application.
 */
package com.tordavel.android.engplayer.service;

import android.media.MediaPlayer;

import com.tordavel.android.engplayer.App;

class ErrorListener implements MediaPlayer.OnErrorListener{

	final SimplePlayerService service;

	ErrorListener(SimplePlayerService service){
		this.service = service;
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		((App)(this.service.getApplication())).notifyError(mp, what, extra);
		// Returning false leaves the error unhandled, so MediaPlayer then also calls its
		// completion listener.
		return false;
	}
}
