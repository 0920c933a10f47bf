package com.tordavel.android.engplayer.host;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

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

/**
 * The start: Robolectric, as the host, readies the device, starts the launcher activity and shows
 * what the app puts on screen, as text and as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	public static void main(String[] args) {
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
		ActivityController<? extends Activity> next = Device.next(screen, 10000);
		if (next != null) {
			screen = next;
		}
		Device.idleFor(200);
		Activity activity = screen.get();
		System.out.println("Showing " + activity.getClass().getSimpleName());
		ListView list = (ListView) activity.findViewById(ViewIds.lessonList);
		for (int i = 0; list != null && i < list.getChildCount(); i++) {
			TextView title = (TextView) list.getChildAt(i).findViewById(ViewIds.title);
			ImageView status = (ImageView) list.getChildAt(i).findViewById(ViewIds.status);
			System.out.println("  " + title.getText() + "  [" + Device.drawableName(activity, status.getDrawable()) + "]");
		}
		File png = new File("target/start.png");
		Device.screenshot(activity, png);
		System.out.println("Screen written to " + png.getPath());
	}
}
