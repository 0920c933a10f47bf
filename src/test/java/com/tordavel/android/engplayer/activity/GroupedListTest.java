/*
 * Tests the lesson list in grouped form, with units that expand to show their lessons.
 * withGroupedLessons builds an asset path from a temporary zip holding the test's grouped
 * lessons.txt, and LessonManager reads its lessons through a context that returns those assets.
 * The test sets up storage, the player service and the grouping flag itself, then starts the list
 * activity directly instead of going through the launcher. It checks the indicator and status
 * icons, expands a unit, taps a lesson without its mp3 and then one with it.
 */
package com.tordavel.android.engplayer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.AssetManager;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.markupartist.android.widget.actionbar.ActionBarIds;
import com.tordavel.android.engplayer.App;
import com.tordavel.android.engplayer.ViewIds;
import com.tordavel.android.engplayer.host.Device;
import com.tordavel.android.engplayer.lesson.LessonManager;
import com.tordavel.android.engplayer.lesson.LessonStorage;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GroupedListTest {

	/** A context whose assets hold the grouped lessons.txt of the test's resources. */
	private static Context withGroupedLessons(Context base) throws Exception {
		// The entry path assets/lessons.txt is where an asset path zip keeps its assets, so the
		// file opens as lessons.txt.
		File zip = File.createTempFile("grouped", ".zip");
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
			out.putNextEntry(new ZipEntry("assets/lessons.txt"));
			out.write(Files.readAllBytes(new File("src/test/resources/grouped/lessons.txt").toPath()));
		}
		// The AssetManager constructor and addAssetPath are not in the public SDK, so both are
		// reached by reflection.
		final AssetManager assets = AssetManager.class.newInstance();
		AssetManager.class.getMethod("addAssetPath", String.class).invoke(assets, zip.getPath());
		// Only getAssets is replaced; every other call goes to the application context.
		return new ContextWrapper(base) {
			@Override
			public AssetManager getAssets() {
				return assets;
			}
		};
	}

	@Test
	public void unitsExpandToTheirLessonsWhichOpenOrDownload() throws Exception {
		App app = (App) RuntimeEnvironment.getApplication();
		Device.ready(app);
		Screens.storeMp3("u1");
		// Lesson storage is set up with a base URL on the loopback address, not with the server
		// from the download tests.
		LessonStorage.init(app, "http://127.0.0.1:9/");
		app.connectPlayerService();
		// The flag is set before LessonManager.init and before the list starts, so that both see
		// the grouped form.
		App.config.hasGroup = true;
		LessonManager.init(withGroupedLessons(app), true);
		ActivityController<? extends Activity> list = Device.start(new Intent(app, LessonListActivity.class));
		Device.idleFor(50);

		ExpandableListView units = (ExpandableListView) list.get().findViewById(ViewIds.lessonList);
		// At first only the two unit rows are present, both collapsed.
		assertEquals(2, units.getChildCount());
		assertEquals("Getting Around", text(units.getChildAt(1)));
		assertEquals("collapsed", image(units.getChildAt(0), ViewIds.iv_indicator));

		units.performItemClick(units.getChildAt(0), 0, 0);
		Device.idleFor(50);
		// Expanding the first unit adds its two lessons below it: 2 units + 2 lessons = 4 rows.
		assertEquals(4, units.getChildCount());
		assertEquals("expanded", image(units.getChildAt(0), ViewIds.iv_indicator));
		assertEquals("Greetings", text(units.getChildAt(1)));
		// Greetings shows play because u1.mp3 was stored; At the Airport has no mp3 and shows
		// download.
		assertEquals("play", image(units.getChildAt(1), ViewIds.iv_status));
		assertEquals("At the Airport", text(units.getChildAt(2)));
		assertEquals("download", image(units.getChildAt(2), ViewIds.iv_status));
		assertEquals("Getting Around", text(units.getChildAt(3)));

		// Tapping a lesson without its mp3 starts a download, which shows a progress dialog.
		units.performItemClick(units.getChildAt(2), 2, 0);
		assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
		Device.idleFor(300);

		units.performItemClick(units.getChildAt(1), 1, 0);
		// A lesson whose mp3 is stored opens its lesson screen within a second.
		Activity lesson = Device.next(list, 1000).get();
		assertEquals("Greetings", ((TextView) lesson.findViewById(ActionBarIds.actionbar_title)).getText());
	}

	private static String text(View row) {
		return ((TextView) row.findViewById(ViewIds.tv_title)).getText().toString();
	}

	private static String image(View row, int id) {
		return Device.drawableName(row.getContext(), ((ImageView) row.findViewById(id)).getDrawable());
	}
}
