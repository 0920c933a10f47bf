/*
 * Tests the lesson screen reached from the lesson list through Screens. The tests check the bar
 * title, the tracking, hook and banner logs, and the toast for a lesson whose lrc is missing. They
 * also check the pager's PLAYER and TRANSCRIPT pages, that back stops playback and home finishes
 * the screen, and that the transcript follows a move to the next lesson.
 */
package com.tordavel.android.engplayer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.PagerTitleStrip;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.markupartist.android.widget.actionbar.ActionBarIds;
import com.tordavel.android.engplayer.App;
import com.tordavel.android.engplayer.ViewIds;
import com.tordavel.android.engplayer.host.Device;
import com.tordavel.android.engplayer.lesson.LessonManager;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LessonScreenTest {

	private static String title(Activity lesson) {
		return ((TextView) lesson.findViewById(ActionBarIds.actionbar_title)).getText().toString();
	}

	@Test
	public void aLessonWithItsMp3OpensWithItsTitleOnTheBarTrackedWithItsBanner() throws Exception {
		// u1.mp3 is stored, so row 0 opens at once instead of starting a download.
		assertEquals("Greetings", title(Screens.lesson(Screens.lessonList("u1"), 0).get()));
		// The trailing space asks for text after "Lesson" in the tracked screen name.
		assertTrue(ShadowLog.getLogsForTag("Tracker").toString().contains("screen Lesson "));
		assertTrue(ShadowLog.getLogsForTag("ActivityHooks").toString().contains("resume LessonActivity"));
		// Splitting on "requested" gives one more piece than there are matches: two requests, from
		// the list and the lesson screen, give 3 pieces.
		assertEquals(2, ShadowLog.getLogsForTag("AdView").toString().split("requested").length - 1);
	}

	@Test
	public void aLessonWhoseLrcCannotBeReadGivesAToastAndNoScreen() throws Exception {
		ActivityController<? extends Activity> list = Screens.lessonList();
		File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
		// The copy gives the lesson an mp3 named nolrc.mp3 with no nolrc.lrc beside it.
		Files.copy(new File("stubs/lessons/u4.mp3").toPath(), new File(dir, "nolrc.mp3").toPath());
		// The in-memory lesson at row 3 is renamed, so tapping that row looks for nolrc files.
		LessonManager.getInstance().getLesson(3).setName("nolrc");
		Screens.tap(list, 3);
		// The toast shows the name of the lrc file that could not be read.
		assertEquals("nolrc.lrc", ShadowToast.getTextOfLatestToast());
		// No activity may start within 200 ms.
		assertNull(Device.next(list, 200));
	}

	@Test
	public void thePagerShowsPlayerAndTranscriptAndBackActionsCloseAndStop() throws Exception {
		ActivityController<? extends Activity> lesson = Screens.lesson(Screens.lessonList("u1"), 0);
		PagerTitleStrip strip = (PagerTitleStrip) lesson.get().findViewById(ViewIds.pager_title_strip);
		String titles = "";
		// The strip's child texts are joined with "|", so PLAYER and TRANSCRIPT must appear next
		// to each other in that order, with a label before them.
		for (int i = 0; i < strip.getChildCount(); i++) {
			titles += ((TextView) strip.getChildAt(i)).getText() + "|";
		}
		assertTrue(titles, titles.contains("|PLAYER|TRANSCRIPT|"));

		lesson.get().findViewById(ViewIds.btn_play).performClick();
		App app = (App) lesson.get().getApplication();
		assertTrue(app.getPlayerService().isPlaying());
		// Back on the lesson screen must stop playback in the shared player service.
		lesson.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(app.getPlayerService().isPlaying());

		lesson.get().findViewById(ActionBarIds.actionbar_home_btn).performClick();
		assertTrue(lesson.get().isFinishing());
	}

	@Test
	public void theTranscriptListsEveryLineAndFollowsALessonChange() throws Exception {
		// With u2 not stored, next goes from Greetings straight to the third lesson.
		ActivityController<? extends Activity> lesson = Screens.lesson(Screens.lessonList("u1", "u3"), 0);
		ListView lines = (ListView) lesson.get().findViewById(ViewIds.dialogueList);
		assertEquals("Hello, my name is Anna.", lineText(lines, 0));
		assertEquals("Nice to meet you too.", lineText(lines, 3));

		lesson.get().findViewById(ViewIds.btn_next).performClick();
		Device.idleFor(50);
		assertEquals("Ordering Food", title(lesson.get()));
		// The same ListView now shows the new lesson's four lines.
		assertEquals(4, lines.getCount());
		assertEquals("Can I see the menu, please?", lineText(lines, 0));
		// pauses, so that no lyric tracker outlives the test
		lesson.get().findViewById(ViewIds.btn_play).performClick();
	}

	private static String lineText(ListView lines, int row) {
		return ((TextView) lines.getChildAt(row).findViewById(ViewIds.tv_sentence)).getText().toString();
	}
}
