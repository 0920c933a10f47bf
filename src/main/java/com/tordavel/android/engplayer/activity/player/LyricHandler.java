/*
 * Runs PlayerFragment's UI updates from messages on the handler's thread: 0 advances the progress
 * loop, 2 shows the lyric line at index arg1, and 3 shows an error text.
 */
package com.tordavel.android.engplayer.activity.player;

import android.os.Handler;
import android.os.Message;

class LyricHandler extends Handler {

    final PlayerFragment fragment;

    LyricHandler(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {
            case 0:
                try {
                    fragment.updateProgress();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 2:
                fragment.showLyricLine(msg.arg1);
                break;

            case 3:
                fragment.lyricText.setText("Error lyric");
                break;
        }
    }
}
