/*
 * Provides helpers that bring tests to a screen as a user would get there. lessonList readies the
 * device, stores the given mp3s and follows the launcher to the list, while lesson taps a row and
 * follows it to the lesson screen.
 */
package com.tordavel.android.engplayer.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.ListView;

import com.tordavel.android.engplayer.ViewIds;
import com.tordavel.android.engplayer.host.Device;

import java.io.File;
import java.nio.file.Files;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Brings a test, as a user would, from the launcher to the lesson list or a lesson screen. */
public final class Screens {
	private Screens() {
	}

	/** Puts the named lessons' mp3s from the lesson server's folder on the SD card. */
	public static void storeMp3(String... names) throws Exception {
		File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
		for (String name : names) {
			// Files.copy throws when the target already exists, so each name can be stored only
			// once per test.
			Files.copy(new File("stubs/lessons/" + name + ".mp3").toPath(), new File(dir, name + ".mp3").toPath());
		}
	}

	/** Readies the device, stores the mp3s given and starts the app; returns the lesson list. */
	public static ActivityController<? extends Activity> lessonList(String... mp3s) throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Device.ready(app);
		storeMp3(mp3s);
		// The launcher gets 10 s to hand over to the list.
		ActivityController<? extends Activity> list = Device.next(Device.launch(app), 10000);
		assertTrue(list.get() instanceof LessonListActivity);
		// 50 ms let the list lay out its rows before tests read them.
		Device.idleFor(50);
		return list;
	}

	/** Taps a row of the lesson list. */
	public static void tap(ActivityController<? extends Activity> list, int row) {
		ListView lessons = (ListView) list.get().findViewById(ViewIds.lessonList);
		// row counts laid-out children from 0, so only rows on screen can be tapped.
		lessons.performItemClick(lessons.getChildAt(row), row, 0);
	}

	/** Taps a lesson and returns the lesson screen it opens. */
	public static ActivityController<? extends Activity> lesson(ActivityController<? extends Activity> list,
			int row) {
		tap(list, row);
		// The lesson screen must start within a second of the tap.
		ActivityController<? extends Activity> lesson = Device.next(list, 1000);
		assertTrue(lesson.get() instanceof LessonActivity);
		Device.idleFor(50);
		return lesson;
	}
}
