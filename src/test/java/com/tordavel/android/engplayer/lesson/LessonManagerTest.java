/*
 * Robolectric tests of LessonManager's lesson selection and of how it finds neighbouring lessons
 * that have audio. setUp readies the device, the storage and the manager, then creates empty
 * u1.mp3 and u3.mp3 files. As a result lessons 0 and 2 count as ready, while lesson 1, At the
 * Airport, has no audio.
 */
package com.tordavel.android.engplayer.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.tordavel.android.engplayer.host.Device;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LessonManagerTest {
	private Application app;
	private LessonManager manager;

	@Before
	public void setUp() throws Exception {
		app = RuntimeEnvironment.getApplication();
		Device.ready(app);
		LessonStorage.init(app, "");
		LessonManager.init(app, false);
		manager = LessonManager.getInstance();
		for (String name : new String[] { "u1", "u3" }) {
			// createNewFile returns false when the file already exists, so this also checks that
			// each test starts without the mp3s.
			assertTrue(new File(app.getExternalFilesDir(null), name + ".mp3").createNewFile());
		}
	}

	@Test
	public void selectingALessonLoadsItsLrcAndTellsListeners() {
		// A one-slot array lets the anonymous listener hand back the lesson it was told about.
		final Lesson[] told = new Lesson[1];
		manager.addListener(new LessonListener() {
			@Override
			public void onLessonChanged(Lesson lesson) {
				told[0] = lesson;
			}
		});
		manager.selectLesson(app, 2);
		assertEquals("Ordering Food", told[0].getTitle());
		assertEquals(4, told[0].getSentences().size());
	}

	@Test
	public void anIndexPastTheEndIsRefusedAndKeepsTheCurrentLesson() {
		manager.selectLesson(app, 0);
		// Both one past the last index and -1 must be refused with the same message, and the
		// current selection must be left alone.
		for (int index : new int[] { manager.getLessonCount(), -1 }) {
			try {
				manager.selectLesson(app, index);
				fail("index " + index + " was taken");
			} catch (Exception e) {
				assertEquals("Invalid index : " + index, e.getMessage());
			}
		}
		assertEquals("Greetings", manager.getCurrentLesson().getTitle());
	}

	@Test
	public void aLessonWithoutAudioIsNotReady() {
		try {
			manager.selectLesson(app, 1);
			fail("a lesson without its mp3 was selected");
		} catch (Exception e) {
			assertEquals("Lesson is not ready: At the Airport", e.getMessage());
		}
	}

	@Test
	public void nextAndPreviousSkipLessonsWithoutAudioAndStopAtTheEnds() {
		manager.selectLesson(app, 0);
		// -1 means there is no ready lesson on that side; lesson 1 is skipped in both directions
		// because it has no mp3.
		assertEquals(-1, manager.findPreviousReady());
		assertEquals(2, manager.findNextReady());
		manager.selectLesson(app, 2);
		assertEquals(0, manager.findPreviousReady());
		assertEquals(-1, manager.findNextReady());
	}
}
