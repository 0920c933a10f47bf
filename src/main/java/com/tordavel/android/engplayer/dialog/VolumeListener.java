/*
 * Copies each seek-bar position to the dialog's stream volume with a sound cue.
 */
package com.tordavel.android.engplayer.dialog;

import android.media.AudioManager;
import android.widget.SeekBar;

class VolumeListener implements SeekBar.OnSeekBarChangeListener {
	final VolumeDialog dialog;

	VolumeListener(VolumeDialog dialog) {
		this.dialog = dialog;
	}

	public void onStartTrackingTouch(SeekBar bar) {

	}

	public void onStopTrackingTouch(SeekBar bar) {
		
	}

	public void onProgressChanged(SeekBar bar, int progress, boolean fromuser) {
		// Runs for programmatic changes too, since fromuser is not checked, so syncing the bar
		// also sets the volume.
		dialog.audioManager.setStreamVolume(dialog.streamType, progress, AudioManager.FLAG_PLAY_SOUND);
	}
}
