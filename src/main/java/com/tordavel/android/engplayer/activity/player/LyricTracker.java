/*
 * Runs on its own thread. It reads PlayerFragment's shared playing, tracker and currentLesson
 * fields and the service's playback position, and passes results to the UI only through
 * lyricHandler messages.
 */
package com.tordavel.android.engplayer.activity.player;

import android.os.Message;
import android.os.RemoteException;

import com.tordavel.android.engplayer.lesson.LyricLine;

import java.util.List;

/**
 * Polls every 50 ms for the lyric line that covers the playback time. It posts the line's index as
 * message 2 only when it changes. Sentences must be sorted by time. It runs while it is the
 * fragment's newest tracker.
 */
class LyricTracker implements Runnable {

    final PlayerFragment fragment;

    /**
     * Index last posted; starting at -1 means the first matching line is always posted.
     */
    private int lastIndex;

    LyricTracker(PlayerFragment fragment) {
        this.fragment = fragment;
        this.lastIndex = -1;
    }

    @Override
    public void run() {
        while (fragment.playing && fragment.tracker == this && fragment.currentLesson != null) {
            try {
                List sents = fragment.currentLesson.getSentences();

                if (sents.size() > 0) {
                    int time = fragment.service.getCurrentPosition();

                    int start = sents.size() / 2;
                    if (time < ((LyricLine) sents.get(start)).getTime())
                        start = 0;

                    // Stops one line short of the end because each step compares a line with the
                    // next one; the last line is handled after the loop.
                    for (int i = start; i < sents.size() - 1; i++) {

                        LyricLine line0 = (LyricLine) sents.get(i);
                        LyricLine line1 = (LyricLine) sents.get(i + 1);

                        // When the matching line equals lastIndex the test fails, and no later
                        // line can match, so the scan ends without posting; a time before the
                        // first line matches nothing either.
                        if (time >= line0.getTime() && time < line1.getTime() && i != lastIndex) {

                            lastIndex = i;

                            Message msg = fragment.lyricHandler.obtainMessage(2);

                            msg.arg1 = i;
                            fragment.lyricHandler.sendMessage(msg);

                            break;
                        }
                    }

                    // Covers the last line, which the loop cannot match; unlike the loop, this
                    // posts on every pass while the time stays at or past that line.
                    if (time >= ((LyricLine) sents.get(sents.size() - 1)).getTime()) {

                        lastIndex = sents.size() - 1;

                        Message msg = fragment.lyricHandler.obtainMessage(2);
                        msg.arg1 = sents.size() - 1;
                        fragment.lyricHandler.sendMessage(msg);
                    }
                }

                try {
                    Thread.sleep(50L);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
            } catch (RemoteException e) {
                // A failed remote position call skips the sleep, so the next pass starts at once.
                e.printStackTrace();
            }
        }
    }

}
