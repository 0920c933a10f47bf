/*
 * Drives playback of the current lesson through the remote ISimplePlayer service and keeps the
 * buttons, seek bar, time labels and lyric line in step with it. onCreateView wires the controls
 * and registers the fragment with App for playback events and with LessonManager for lesson
 * changes; onDestroyView removes both. The playing flag holds the UI side of the state:
 * startPlayback and onResume set it, start a LyricTracker thread and start the 300 ms
 * updateProgress loop, while pausing, stopping and onPause clear it, which ends both loops. Lyric
 * and progress updates reach the views through lyricHandler messages.
 */
package com.tordavel.android.engplayer.activity.player;

import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tordavel.android.engplayer.App;
import com.tordavel.android.engplayer.PlaybackListener;
import com.tordavel.android.engplayer.DrawableIds;
import com.tordavel.android.engplayer.ViewIds;
import com.tordavel.android.engplayer.LayoutIds;
import com.tordavel.android.engplayer.PlayModePreferences;
import com.tordavel.android.engplayer.RepeatMode;
import com.tordavel.android.engplayer.UiUtils;
import com.tordavel.android.engplayer.lesson.Lesson;
import com.tordavel.android.engplayer.lesson.LessonListener;
import com.tordavel.android.engplayer.lesson.LessonManager;
import com.tordavel.android.engplayer.lesson.LyricLine;
import com.tordavel.android.engplayer.service.ISimplePlayer;
import com.tordavel.android.engplayer.util.TimeFormat;

public class PlayerFragment extends Fragment implements View.OnClickListener, LessonListener, PlaybackListener {

    private Button playButton;
    private Button nextButton;
    private Button lastButton;
    private Button volumeButton;
    private Button repeatButton;
    private SeekBar seekBar;
    private TextView currentTimeText;
    private TextView totalTimeText;
    /**
     * Package-visible so LyricHandler can write the lyric line and the error text into it.
     */
    TextView lyricText;
    /**
     * Checked by LyricTracker's thread and by updateProgress on each pass to decide whether to
     * keep going; clearing it ends both.
     */
    boolean playing = false;
    /** The newest LyricTracker; an older one ends once it sees another here. */
    volatile LyricTracker tracker = null;
    private App mApp = null;
    /**
     * Taken from App in onCreateView; calls on it can throw RemoteException.
     */
    ISimplePlayer service = null;
    /**
     * Set by loadCurrentLesson and onLessonChanged; LyricTracker stops while it is null.
     */
    Lesson currentLesson = null;
    /**
     * The one channel for message 0 (progress), 2 (lyric line) and 3 (error text), all handled by
     * LyricHandler.
     */
    LyricHandler lyricHandler = new LyricHandler(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate
        View view = inflater.inflate(LayoutIds.fragment_player, container, false);

        lastButton = (Button) view.findViewById(ViewIds.btn_last);
        lastButton.setOnClickListener(this);

        playButton = (Button) view.findViewById(ViewIds.btn_play);
        playButton.setOnClickListener(this);

        nextButton = (Button) view.findViewById(ViewIds.btn_next);
        nextButton.setOnClickListener(this);

        volumeButton = (Button) view.findViewById(ViewIds.btn_volume);
        volumeButton.setOnClickListener(this);

        repeatButton = (Button) view.findViewById(ViewIds.btn_repeat);
        repeatButton.setOnClickListener(this);

        lyricText = (TextView) view.findViewById(ViewIds.tv_lrc);
        currentTimeText = (TextView) view.findViewById(ViewIds.tv_currenttime);
        totalTimeText = (TextView) view.findViewById(ViewIds.tv_totaltime);

        seekBar = (SeekBar) view.findViewById(ViewIds.seekbar);
        seekBar.setOnSeekBarChangeListener(new SeekListener(this));

        mApp = (App) getActivity().getApplication();
        // The service handle is read once, and every later call goes through this reference.
        service = mApp.getPlayerService();
        // Both registrations are removed again in onDestroyView(), so they must stay paired.
        mApp.addPlaybackListener(this);

        // Set event handler
        LessonManager.getInstance().addListener(this);
        // Applies the stored repeat mode to the button and to the service's looping as soon as the
        // view is built.
        updateRepeatMode();

        return view;
    }

    /**
     * Brings the button background and the service's looping in line with the stored repeat mode.
     * Only repeatone makes the service loop; repeatall is handled in onCompletion.
     */
    final void updateRepeatMode() {
        
        // Read fresh on every call, so a mode chosen in the play-mode dialog takes effect when
        // RepeatDialogListener calls this on dismiss.
        RepeatMode mode = PlayModePreferences.getRepeatMode(getActivity());

        if (mode == RepeatMode.norepeat)
            repeatButton.setBackgroundResource(DrawableIds.btn_norepeat_bg);
        else if (mode == RepeatMode.repeatone)
            repeatButton.setBackgroundResource(DrawableIds.btn_repeatone_bg);
        else
            repeatButton.setBackgroundResource(DrawableIds.btn_repeatall_bg);

        // repeat one
        try {
            // Looping is turned off for the other two modes, so moving away from repeatone stops
            // the service from looping the file.
            service.setLooping(mode == RepeatMode.repeatone);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    private void playPreviousLesson() throws RemoteException {
        
        // A negative position means no earlier ready lesson: the user is told and playback stops.
        int pos = LessonManager.getInstance().findPreviousReady();
        if (pos > -1)
            LessonManager.getInstance().selectLesson(getActivity(), pos);
        else {
            UiUtils.showToast(getActivity(), "No more avaliable lesson to listen");
            stopPlayback();
        }
    }

    private void playNextLesson() throws RemoteException {
        
        // Same rule as playPreviousLesson in the forward direction; onCompletion also calls this
        // for repeatall.
        int pos = LessonManager.getInstance().findNextReady();
        if (pos > -1)
            LessonManager.getInstance().selectLesson(getActivity(), pos);
        else {
            UiUtils.showToast(getActivity(), "No more avaliable lesson to listen");
            stopPlayback();
        }
    }

    /**
     * Each call starts a LyricTracker thread, which runs until playing turns false or another
     * tracker starts.
     */
    private void startPlayback() throws RemoteException {
        playButton.setBackgroundResource(DrawableIds.btn_pause_bg);

        service.start();
        playing = true;

        // tracker is assigned before the thread starts, so the new tracker already counts as
        // newest and any older one exits on its next check.
        new Thread(tracker = new LyricTracker(this)).start();

        // Starts the progress loop, which keeps calling itself through message 0 while playing
        // stays true.
        updateProgress();
    }

    private void pausePlayback() throws RemoteException {
        playButton.setBackgroundResource(DrawableIds.btn_play_bg);
        // Clearing playing ends the tracker thread and the progress loop on their next check.
        playing = false;
        service.pause();
    }

    private void stopPlayback() throws RemoteException {
        playButton.setBackgroundResource(DrawableIds.btn_play_bg);
        playing = false;
        service.stop();
    }

    /**
     * Reschedules itself: it posts message 0 to lyricHandler 300 ms ahead, which calls back here,
     * in place of any message 0 still pending. The loop ends when playing is false.
     */
    final void updateProgress() throws RemoteException {
        if (!playing)
            return;

        int time = service.getCurrentPosition();
        int totalTime = service.getDuration();

        // A zero duration skips both the update and the rescheduling, which avoids dividing by
        // zero and also stops the loop until something calls this again.
        if (totalTime != 0) {
            // Scales the time to the bar: with max 100, time 30000 and duration 120000, progress
            // is 100 * 30000 / 120000 = 25; the product max * time has to fit in an int.
            seekBar.setProgress(seekBar.getMax() * time / totalTime);
            currentTimeText.setText(TimeFormat.formatTime(time));
            totalTimeText.setText(TimeFormat.formatTime(totalTime));

            // Dropping any pending message 0 first keeps a single progress timer, even when
            // startPlayback and the handler both call in.
            lyricHandler.removeMessages(0);
            lyricHandler.sendMessageDelayed(lyricHandler.obtainMessage(0), 300);
        }
    }

    private void loadCurrentLesson() {

        try {

            // Takes whatever lesson is current; if it is not ready, nothing is loaded and the old
            // title stays on screen.
            currentLesson = LessonManager.getInstance().getCurrentLesson();

            if (currentLesson.isReady()) {

                lyricText.setText(currentLesson.getTitle());
                seekBar.setProgress(0);

                // Only loads the file and never calls start, so playback begins only once
                // startPlayback runs.
                service.playFile(currentLesson.getAudioPath());
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            UiUtils.showLongToast(getActivity(), "Error to play");
        }
    }

    void showLyricLine(int index) {
        // Skips stale indexes: while paused, or when the index no longer fits the current lesson's
        // sentence list, as after a switch to a shorter lesson.
        if (!playing || currentLesson.getSentences().size() <= index)
            return;

        LyricLine line = (LyricLine) currentLesson.getSentences().get(index);
        lyricText.setText(line.getText());
    }

    private void togglePlayback() {
        try {
            // The service's own state decides the toggle, not the playing flag, which onPause may
            // have cleared while audio kept playing.
            if (service.isPlaying())
                pausePlayback();
            else
                startPlayback();
        } catch (RemoteException e1) {
            e1.printStackTrace();
        }
    }

    private void playPrevious() {
        try {
            playPreviousLesson();
        } catch (Exception e1) {
            // Any failure is shown as a toast, and the exception itself is dropped.
            UiUtils.showToast(getActivity(), "Error to play previous lesson");
        }
    }

    private void playNext() {
        try {
            playNextLesson();
        } catch (Exception e1) {
            UiUtils.showToast(getActivity(), "Error to play next lesson");
        }
    }

    private void showVolume() {
        UiUtils.showVolumeDialog(getActivity());
    }

    private void showRepeatDialog() {
        // The listener reapplies the repeat mode when the dialog closes.
        UiUtils.showPlayModeDialog(getActivity(), new RepeatDialogListener(this));
    }

    @Override
    public void onLessonChanged(Lesson lesson) {
        // Start play lesson
        try {
            // Stored even when the lesson is not ready, so showLyricLine and the tracker read this
            // lesson from now on.
            currentLesson = lesson;

            if (currentLesson.isReady()) {
                lyricText.setText(currentLesson.getTitle());
                seekBar.setProgress(0);

                // Stops the old audio before loading the new file; startPlayback then launches a
                // fresh tracker that takes over from any older one.
                stopPlayback();
                service.playFile(currentLesson.getAudioPath());
                startPlayback();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            UiUtils.showLongToast(getActivity(), "Error to play");
        }
    }

    @Override
    public void onCompletion() {
        // The play icon is set first, so it shows even if the mode handling below throws.
        playButton.setBackgroundResource(DrawableIds.btn_play_bg);
        try {
            RepeatMode mode = PlayModePreferences.getRepeatMode(getActivity());
            // At a lesson's end repeatall moves on to the next ready lesson and norepeat stops.
            // repeatone needs nothing here because the service loops the file.
            if (mode == RepeatMode.repeatall)
                playNextLesson();
            else if (mode == RepeatMode.norepeat)
                stopPlayback();
        } catch (Exception e) {
            // Errors from moving to the next lesson or from stopping are shown to the user instead
            // of being thrown.
            UiUtils.showErrorToast(getActivity(), e);
        }
    }

    @Override
    public void onError() {
        UiUtils.showToast(getActivity(), "Eerror occured");
        playButton.setBackgroundResource(DrawableIds.btn_play_bg);
    }

    @Override
    public void onPrepared() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loads the current lesson's audio each time the fragment starts, without starting
        // playback.
        loadCurrentLesson();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // If the service is already playing, restores the pause icon, the tracker thread and
            // the progress loop, which onPause() ends by clearing playing.
            if (service.isPlaying()) {
                playButton.setBackgroundResource(DrawableIds.btn_pause_bg);
                playing = true;

                new Thread(tracker = new LyricTracker(this)).start();
                updateProgress();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The service keeps playing; only the tracker thread and the progress loop end here.
        playing = false;
    }

    @Override
    public void onDestroyView() {
        // Removed before super.onDestroyView(), matching the registrations in onCreateView.
        mApp.removePlaybackListener(this);
        LessonManager.getInstance().removeListener(this);
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Dispatches on the view id because this one listener serves all five buttons.
        if (id == ViewIds.btn_last)
            playPrevious();
        else if (id == ViewIds.btn_play)
            togglePlayback();
        else if (id == ViewIds.btn_next)
            playNext();
        else if (id == ViewIds.btn_volume)
            showVolume();
        else if (id == ViewIds.btn_repeat)
            showRepeatDialog();
    }

}
