/*
 * Seeks the service when the user lets go of the seek bar, turning the bar's progress back into a
 * playback time.
 */
package com.tordavel.android.engplayer.activity.player;

import android.os.RemoteException;
import android.widget.SeekBar;

class SeekListener implements SeekBar.OnSeekBarChangeListener {

    final PlayerFragment fragment;

    SeekListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        try {
            // Seeks only while audio is playing; releasing the bar while paused leaves the
            // position unchanged.
            if (fragment.service.isPlaying()) {
                // Inverse of updateProgress: progress 25 of max 100 on a 120000 duration gives 25
                // * 120000 / 100 = 30000.
                int time = seekBar.getProgress() * fragment.service.getDuration() / seekBar.getMax();
                fragment.service.seekTo(time);
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

}
