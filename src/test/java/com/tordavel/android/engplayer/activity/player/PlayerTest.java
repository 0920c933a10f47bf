/*
 * Robolectric tests that open a lesson screen, press its play, next, previous, repeat and volume
 * controls, and then check both the views and the App's shared player service. open() builds the
 * activity and takes the service from it, so every test must call it first; close() tears the
 * activity down after each test. Time moves only when a test calls playFor, which advances the
 * main looper's clock and then gives the lyric tracker thread time to post its line, so positions
 * and lyric text are checked right after that call. Seek-bar drags go through release, which fires
 * the listener that a finished drag would call.
 */
package com.tordavel.android.engplayer.activity.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.markupartist.android.widget.actionbar.ActionBarIds;
import com.tordavel.android.engplayer.App;
import com.tordavel.android.engplayer.PlayModePreferences;
import com.tordavel.android.engplayer.RepeatMode;
import com.tordavel.android.engplayer.ViewIds;
import com.tordavel.android.engplayer.activity.Screens;
import com.tordavel.android.engplayer.host.Device;
import com.tordavel.android.engplayer.service.ISimplePlayer;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
	/**
	 * Controller of the lesson activity under test; it stays null when a test fails before open(),
	 * and close() allows for that.
	 */
	private ActivityController<? extends Activity> lesson;
	private ISimplePlayer service;

	private void open(String... mp3s) throws Exception {
		// The service comes from the activity's App, so it can only be read once the activity
		// exists.
		lesson = Screens.lesson(Screens.lessonList(mp3s), 0);
		service = ((App) lesson.get().getApplication()).getPlayerService();
	}

	@After
	public void close() {
		if (lesson != null) {
			// Steps the activity down in lifecycle order, so its pause and stop handling run
			// before destroy.
			lesson.pause().stop().destroy();
		}
	}

	private View view(int id) {
		return lesson.get().findViewById(id);
	}

	private String text(int id) {
		return ((TextView) view(id)).getText().toString();
	}

	private String background(int id) {
		// Gives the name of the view's background drawable, so the tests can compare button states
		// such as btn_play_bg and btn_pause_bg as plain strings.
		return Device.drawableName(lesson.get(), view(id).getBackground());
	}

	/** Plays on for the given time, then lets the lyric tracker's thread post its line. */
	private static void playFor(long millis) {
		// playFor(0) runs only the looper work that is already due, which is how the tests settle
		// a click or a seek without moving time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
		Device.idleFor(300);
	}

	/** Drags the seek bar to the given progress and lets go. */
	private static void release(SeekBar seekBar, int progress) {
		seekBar.setProgress(progress);
		// setProgress alone does not act on the service, so the listener's onStopTrackingTouch is
		// fired by hand.
		shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
		playFor(0);
	}

	@Test
	public void playPauseDrivesTheServiceWhileProgressAndLyricFollowTheTime() throws Exception {
		open("u1");
		SeekBar seekBar = (SeekBar) view(ViewIds.seekbar);
		// The seek comes before play, so progress is 100 * 3300 / duration: 33 for a 10000 ms
		// duration. The clock shows the truncated 00:03.
		service.seekTo(3300);
		playFor(0);
		view(ViewIds.btn_play).performClick();
		assertTrue(service.isPlaying());
		assertEquals("btn_pause_bg", background(ViewIds.btn_play));
		assertEquals(100 * 3300 / service.getDuration(), seekBar.getProgress());
		assertEquals("00:03", text(ViewIds.tv_currenttime));
		assertEquals("00:10", text(ViewIds.tv_totaltime));

		// 3300 + 2300 = 5600 ms, shown as 00:05; the lyric is the line that started last at or
		// before that time.
		playFor(2300);
		assertEquals("00:05", text(ViewIds.tv_currenttime));
		assertEquals("Nice to meet you, Tom.", text(ViewIds.tv_lrc));

		// Progress 20 maps back to 20% of the duration, e.g. 2000 ms of 10000.
		release(seekBar, 20);
		assertEquals(20 * service.getDuration() / 100, service.getCurrentPosition());

		view(ViewIds.btn_play).performClick();
		assertFalse(service.isPlaying());
		assertEquals("btn_play_bg", background(ViewIds.btn_play));
		int pausedAt = service.getCurrentPosition();
		// While paused, dropping the bar at 60 leaves the service's position where it paused.
		release(seekBar, 60);
		assertEquals(pausedAt, service.getCurrentPosition());
	}

	@Test
	public void theLyricLineIsTheLastOneStartedAtThePlaybackTime() throws Exception {
		open("u1");
		view(ViewIds.btn_play).performClick();
		playFor(100);
		assertEquals("Greetings", text(ViewIds.tv_lrc));
		// The times are visited out of order, jumping back as well as forward, so the shown line
		// must come from the time alone. Both 5299 and 4000 still show the line from 3000, and
		// 6000 shows the next one.
		int[] times = { 3000, 9000, 5299, 6000, 4000, 500 };
		String[] lines = { "Hi Anna, I am Tom.", "Nice to meet you too.", "Hi Anna, I am Tom.",
				"Nice to meet you, Tom.", "Hi Anna, I am Tom.", "Hello, my name is Anna." };
		for (int i = 0; i < times.length; i++) {
			service.seekTo(times[i]);
			playFor(0);
			assertEquals("at " + times[i], lines[i], text(ViewIds.tv_lrc));
		}
	}

	@Test
	public void previousAndNextPlayTheNearestLessonWithAudioAndStopAtTheEnds() throws Exception {
		// u1 and u3 are the only mp3s given, so next skips the lesson between them, which has no
		// audio, and lands on Ordering Food.
		open("u1", "u3");
		view(ViewIds.btn_next).performClick();
		// The looper is run so the work posted by the click has happened before the title is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Ordering Food", text(ActionBarIds.actionbar_title));
		assertTrue(service.isPlaying());
		assertEquals("btn_pause_bg", background(ViewIds.btn_play));

		view(ViewIds.btn_next).performClick();
		// At the last lesson with audio, next shows a toast and stops playback rather than
		// wrapping round.
		assertEquals("No more avaliable lesson to listen", ShadowToast.getTextOfLatestToast());
		assertFalse(service.isPlaying());

		view(ViewIds.btn_last).performClick();
		assertEquals("Greetings", text(ActionBarIds.actionbar_title));
		assertTrue(service.isPlaying());
		// Clears the earlier toast, so the next assertion can only pass on a new one.
		ShadowToast.reset();
		view(ViewIds.btn_last).performClick();
		assertEquals("No more avaliable lesson to listen", ShadowToast.getTextOfLatestToast());
		assertFalse(service.isPlaying());
	}

	/** How many lyric tracker threads run now. */
	private static long trackers() {
		// Counts live threads that have any LyricTracker frame on their stack, that is, threads
		// running tracker code right now.
		return Thread.getAllStackTraces().values().stream().filter(frames -> Arrays.stream(frames)
				.anyMatch(frame -> frame.getClassName().equals(LyricTracker.class.getName()))).count();
	}

	@Test
	public void aQuickPauseAndPlayLeavesOneLyricTrackerRunning() throws Exception {
		open("u1");
		// Counted against a baseline, so tracker threads already running before the clicks don't
		// count.
		long before = trackers();
		for (int i = 0; i < 3; i++) {
			// Play, pause and play in quick succession: playback must end up running, with exactly
			// one tracker more than before.
			view(ViewIds.btn_play).performClick();
		}
		playFor(200);
		assertTrue(service.isPlaying());
		assertEquals(before + 1, trackers());
	}

	/** Picks a mode in the repeat dialog, plays from the start and runs past the lesson's end. */
	private void playToTheEndIn(RepeatMode mode) throws Exception {
		view(ViewIds.btn_repeat).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		ListView modes = (ListView) dialog.findViewById(ViewIds.modeList);
		// Clicks the list row at the mode's ordinal, so the dialog's rows must be in RepeatMode
		// order.
		modes.performItemClick(modes.getChildAt(mode.ordinal()), mode.ordinal(), 0);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertEquals(mode, PlayModePreferences.getRepeatMode(lesson.get()));
		// The repeat button's background name is built from the mode's name, e.g.
		// btn_repeatone_bg.
		assertEquals("btn_" + mode + "_bg", background(ViewIds.btn_repeat));

		view(ViewIds.btn_play).performClick();
		// Runs 300 ms past the track's length, so the end-of-lesson handling has fired.
		playFor(service.getDuration() + 300);
	}

	@Test
	public void norepeatStopsAtTheEnd() throws Exception {
		open("u1", "u3");
		playToTheEndIn(RepeatMode.norepeat);
		assertFalse(service.isPlaying());
		assertEquals("btn_play_bg", background(ViewIds.btn_play));
		assertEquals("Greetings", text(ActionBarIds.actionbar_title));
	}

	@Test
	public void repeatoneLoopsTheLesson() throws Exception {
		open("u1", "u3");
		playToTheEndIn(RepeatMode.repeatone);
		assertTrue(service.isPlaying());
		// A position under 1000 ms means playback restarted from the start of the same lesson.
		assertTrue(service.getCurrentPosition() < 1000);
		assertEquals("Greetings", text(ActionBarIds.actionbar_title));
	}

	@Test
	public void repeatallMovesOnToTheNextLessonWithAudio() throws Exception {
		open("u1", "u3");
		playToTheEndIn(RepeatMode.repeatall);
		assertTrue(service.isPlaying());
		assertEquals("Ordering Food", text(ActionBarIds.actionbar_title));
	}

	@Test
	public void theVolumeBarMovesTheMusicStreamAndVolumeKeysResyncIt() throws Exception {
		open("u1");
		view(ViewIds.btn_volume).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		SeekBar bar = (SeekBar) dialog.findViewById(ViewIds.volume_bar);
		AudioManager audio = (AudioManager) lesson.get().getSystemService(Context.AUDIO_SERVICE);
		// The bar's range is the music stream's full range, so progress equals the stream volume.
		assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), bar.getMax());

		bar.setProgress(3);
		assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		// The volume is changed without the bar; the key press on the dialog must read it back
		// into the bar.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
		dialog.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		assertEquals(7, bar.getProgress());
	}
}
