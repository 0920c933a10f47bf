/*
 * Tests the path from the launcher activity to the lesson list. The first test stores only an
 * empty u2.mp3, follows the launcher to the list and checks each row's numbered title and icon,
 * then reads the captured logs for screen tracking, activity hooks and the banner request. The
 * second test sends message 1 straight to a LaunchHandler and expects the list to follow the
 * interstitial within 1.5 s.
 */
package com.tordavel.android.engplayer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.tordavel.android.engplayer.ViewIds;
import com.tordavel.android.engplayer.host.Device;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launcherOpensTheNumberedLessonListWithIconsTrackingAndBanner() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Device.ready(app);
		// An empty file is enough for the play icon, so the icon depends on the file existing, not
		// on its content.
		assertTrue(new File(app.getExternalFilesDir(null), "u2.mp3").createNewFile());

		ActivityController<? extends Activity> launch = Device.launch(app);
		assertTrue(launch.get() instanceof LaunchActivity);
		Activity list = Device.next(launch, 10000).get();
		assertTrue(list instanceof LessonListActivity);
		Device.idleFor(100);

		ListView lessons = (ListView) list.findViewById(ViewIds.lessonList);
		// Rows in the plain list are numbered "n, title".
		String[] titles = { "1, Greetings", "2, At the Airport", "3, Ordering Food", "4, Asking for Directions" };
		String[] icons = { "download", "play", "download", "download" };
		assertEquals(titles.length, lessons.getChildCount());
		for (int i = 0; i < titles.length; i++) {
			TextView title = (TextView) lessons.getChildAt(i).findViewById(ViewIds.title);
			assertEquals(titles[i], title.getText().toString());
			assertEquals(icons[i], Device.drawableName(list,
					((ImageView) lessons.getChildAt(i).findViewById(ViewIds.status)).getDrawable()));
		}

		// ShadowLog keeps the app's log lines by tag, so tracking, hooks and banner are checked
		// through their text.
		String tracked = ShadowLog.getLogsForTag("Tracker").toString();
		assertTrue(tracked, tracked.contains("screen Launch") && tracked.contains("screen LessonList"));
		assertTrue(ShadowLog.getLogsForTag("ActivityHooks").toString().contains("resume LessonListActivity"));
		assertTrue(ShadowLog.getLogsForTag("AdView").toString().contains("stand-in-banner requested"));
	}

	@Test
	public void message1ShowsTheInterstitialAndLoadsTheListOnceItCloses() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Device.ready(app);
		ActivityController<? extends Activity> launch = Device.launch(app);
		new LaunchHandler((LaunchActivity) launch.get()).sendEmptyMessage(1);
		long sent = System.currentTimeMillis();
		Activity list = Device.next(launch, 1500).get();
		// The 1.5 s limit falls before the message due 2 s after the launch, so the list must come
		// from message 1.
		assertTrue(System.currentTimeMillis() - sent < 1500);
		assertTrue(list instanceof LessonListActivity);
		assertTrue(ShadowLog.getLogsForTag("InterstitialAd").toString().contains("stand-in-fullscreen shown"));
		// lets the probe's own message, due 2 s after the launch, arrive within this test
		Device.idleFor(2500);
	}
}
