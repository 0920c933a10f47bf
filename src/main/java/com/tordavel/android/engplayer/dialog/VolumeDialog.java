/*
 * Shows a seek bar bound to the music stream's volume. onCreate sets the bar's range to the
 * stream's maximum and its position to the current volume, then attaches a VolumeListener that
 * writes each bar change back to the stream. Hardware volume keys resync the bar, and onStart
 * widens the window to full width.
 */
package com.tordavel.android.engplayer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup.LayoutParams;
import android.widget.SeekBar;

import com.tordavel.android.engplayer.ViewIds;
import com.tordavel.android.engplayer.LayoutIds;

public class VolumeDialog extends Dialog {
	private Context context = null;
    private SeekBar seekBar;
    /**
     * Package-private so VolumeListener can reach the manager and the stream type.
     */
    AudioManager audioManager;
    int streamType = AudioManager.STREAM_MUSIC;

	public VolumeDialog(Context context) {
		super(context);
		this.context = context;
		setCancelable(true);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(LayoutIds.dialog_volume);

		seekBar = (SeekBar) findViewById(ViewIds.volume_bar);
		audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		seekBar.setMax(audioManager.getStreamMaxVolume(streamType));
		seekBar.setKeyProgressIncrement(1);
		seekBar.setProgress(audioManager.getStreamVolume(streamType));	
		seekBar.setOnSeekBarChangeListener(new VolumeListener(this));
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
			// Setting the bar here also fires VolumeListener, which writes this same value back to
			// the stream.
			seekBar.setProgress(audioManager.getStreamVolume(streamType));	
		}

		return super.onKeyDown(keyCode, event);
	}
	
	@Override
    public void onStart() {
		getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
    }
}
