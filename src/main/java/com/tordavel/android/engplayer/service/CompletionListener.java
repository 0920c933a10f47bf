/*
 * Forwards the media player's end-of-playback callback to the application object, which the owning
 * service's getApplication must return as an App.
 */
package com.tordavel.android.engplayer.service;

import android.media.MediaPlayer;

import com.tordavel.android.engplayer.App;

class CompletionListener implements MediaPlayer.OnCompletionListener{

	final SimplePlayerService service;

	CompletionListener(SimplePlayerService service){
		this.service = service;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		((App)(this.service.getApplication())).notifyCompletion(mp);
	}
}
