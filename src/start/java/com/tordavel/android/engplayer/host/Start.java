/*
 * Runs the app from the launcher like a user and prints each screen it reaches, for a run outside
 * the test suite. main runs the single test under JUnit and turns its result into the process exit
 * status. run readies the device, launches the app and taps the lesson rows named by the taps
 * property. After each step, show waits for the app to react, moves to any new activity and prints
 * its toast, action-bar title and lesson rows with their status icons.
 */
package com.tordavel.android.engplayer.host;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.markupartist.android.widget.actionbar.ActionBarIds;
import com.tordavel.android.engplayer.ViewIds;

import java.io.File;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: Robolectric, as the host, readies the device, starts the launcher activity and shows
 * what the app puts on screen, as text and as target/start.png. The system property taps names
 * lesson rows, by their numbers, that a user taps one after another.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	public static void main(String[] args) {
		// Any failure trace goes to stderr, and the exit status is 0 only when the test passed.
		Result result = JUnitCore.runClasses(Start.class);
		for (Failure failure : result.getFailures()) {
			System.err.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void run() throws Exception {
		Device.ready(RuntimeEnvironment.getApplication());
		ActivityController<? extends Activity> screen = Device.launch(RuntimeEnvironment.getApplication());
		System.out.println("Started " + screen.get().getClass().getSimpleName());
		// Ten seconds give the launcher screen time to hand over to the lesson list.
		screen = show(screen, 10000);
		// The property splits on whitespace, so "3 1" taps row 3 and then row 1; an unset or blank
		// property gives one empty string, and that is skipped.
		for (String row : System.getProperty("taps", "").trim().split("\\s+")) {
			// The list is looked up again on the current screen, so a tap made while a lesson
			// screen shows finds no list and is skipped.
			ListView list = (ListView) screen.get().findViewById(ViewIds.lessonList);
			if (row.isEmpty() || list == null) {
				continue;
			}
			// Rows in the property start at 1, so "3" becomes position 2; getChildAt counts only
			// the laid-out rows.
			int position = Integer.parseInt(row) - 1;
			System.out.println("Tapped row " + row);
			list.performItemClick(list.getChildAt(position), position, 0);
			screen = show(screen, 15000);
		}
		File png = new File("target/start.png");
		Device.screenshot(screen.get(), png);
		System.out.println("Screen written to " + png.getPath());
	}

	/**
	 * Waits for what the app does next (another screen, a toast, or a dialog that closes), then
	 * prints the screen that shows.
	 */
	private static ActivityController<? extends Activity> show(ActivityController<? extends Activity> screen,
			long timeoutMillis) {
		long end = System.currentTimeMillis() + timeoutMillis;
		ActivityController<? extends Activity> next;
		do {
			// Each call waits up to 100 ms for a new activity while the main looper keeps running.
			next = Device.next(screen, 100);
			Dialog dialog = ShadowDialog.getLatestDialog();
			// The wait also ends on a toast or on a dialog that was shown and has since closed,
			// such as a finished download's progress dialog.
			if (next != null || ShadowToast.getTextOfLatestToast() != null
					|| (dialog != null && !dialog.isShowing())) {
				break;
			}
		} while (System.currentTimeMillis() < end);
		// When the time runs out, the current screen stays.
		if (next != null) {
			screen = next;
		}
		// Clearing the dialog record keeps the next show call from stopping at once on this closed
		// dialog.
		ShadowDialog.reset();
		// The 200 ms let list rows refresh before they are printed.
		Device.idleFor(200);
		Activity activity = screen.get();
		System.out.println("Showing " + activity.getClass().getSimpleName());
		if (ShadowToast.getTextOfLatestToast() != null) {
			System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
			// Clearing the toast keeps the next show call from stopping at once on this old toast.
			ShadowToast.reset();
		}
		TextView title = (TextView) activity.findViewById(ActionBarIds.actionbar_title);
		if (title != null) {
			System.out.println("  title: " + title.getText());
		}
		ListView list = (ListView) activity.findViewById(ViewIds.lessonList);
		// Only the rows laid out as children are printed.
		for (int i = 0; list != null && i < list.getChildCount(); i++) {
			TextView text = (TextView) list.getChildAt(i).findViewById(ViewIds.title);
			ImageView status = (ImageView) list.getChildAt(i).findViewById(ViewIds.status);
			System.out.println("  " + text.getText() + "  [" + Device.drawableName(activity, status.getDrawable()) + "]");
		}
		return screen;
	}
}
