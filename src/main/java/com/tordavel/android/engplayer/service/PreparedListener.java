/*
 * Forwards the media player's ready-for-playback callback to the application object cast from the
 * owning service's application.
 */
package com.tordavel.android.engplayer.service;

import android.media.MediaPlayer;

import com.tordavel.android.engplayer.App;

class PreparedListener implements MediaPlayer.OnPreparedListener{

	final SimplePlayerService service;

	PreparedListener(SimplePlayerService service){
		this.service = service;
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		((App)(this.service.getApplication())).notifyPrepared(mp);
	}
}
