/*
 * Tests downloading a lesson's mp3 against an HTTP server on the loopback address that each test
 * starts with its own handler. serve points the app's remote base URL at that server, and the
 * after-test hook stops it. The download helper taps a row and drives the main looper until the
 * progress dialog closes, and the tests then check the stored file, the row's status icon and any
 * toast. The handlers cover a good file, a body held back until the dialog is cancelled, a 404, no
 * server at all and a body shorter than its length.
 */
package com.tordavel.android.engplayer.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.markupartist.android.widget.actionbar.ActionBarIds;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.tordavel.android.engplayer.App;
import com.tordavel.android.engplayer.ViewIds;
import com.tordavel.android.engplayer.host.Device;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
	/**
	 * This must match, character for character, the toast text the app shows for any failed
	 * download.
	 */
	private static final String FAILED =
			"Error occured while downloading, please check internet setting and try again later";
	/**
	 * Set by serve in every test and stopped after it, so serve must run before the test ends.
	 */
	private HttpServer server;

	/** A lesson server on this machine, answering each request with the handler given. */
	private void serve(HttpHandler handler) throws IOException {
		// Port 0 lets the system pick a free port, which is read back to build the base URL.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", handler);
		// DownloadTask asks twice for a file: connect() for its length, then openStream().
		server.setExecutor(Executors.newCachedThreadPool());
		server.start();
		// The app reads its remote base URL from this static config, so it is set before the
		// lesson list starts.
		App.config.remoteBaseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	@After
	public void stop() {
		server.stop(0);
	}

	/** Serves the files of the lesson server's folder. */
	private static final HttpHandler LESSONS = new HttpHandler() {
		@Override
		public void handle(HttpExchange exchange) throws IOException {
			// The request path is appended to the folder, so "/u2.mp3" serves
			// stubs/lessons/u2.mp3.
			File file = new File("stubs/lessons" + exchange.getRequestURI().getPath());
			if (file.isFile()) {
				exchange.sendResponseHeaders(200, file.length());
				Files.copy(file.toPath(), exchange.getResponseBody());
			} else {
				// A length of -1 sends no body.
				exchange.sendResponseHeaders(404, -1);
			}
			exchange.close();
		}
	};

	/** Taps a lesson on the list and waits for its download to end. */
	private static void download(ActivityController<? extends Activity> list, int row) {
		Screens.tap(list, row);
		// The loop runs for at most 10 s; it expects the tap to have shown a dialog and stops once
		// that dialog is no longer showing.
		long end = System.currentTimeMillis() + 10000;
		do {
			Device.idleFor(50);
		} while (ShadowDialog.getLatestDialog().isShowing() && System.currentTimeMillis() < end);
	}

	private static String icon(ActivityController<? extends Activity> list, int row) {
		ListView lessons = (ListView) list.get().findViewById(ViewIds.lessonList);
		return Device.drawableName(list.get(),
				((ImageView) lessons.getChildAt(row).findViewById(ViewIds.status)).getDrawable());
	}

	private static File stored(String name) {
		return new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
	}

	@Test
	public void aLessonWithoutItsMp3IsDownloadedAndThenOpens() throws Exception {
		serve(LESSONS);
		ActivityController<? extends Activity> list = Screens.lessonList();
		// Row 1 is the second lesson, whose u2.mp3 is not yet stored.
		assertEquals("download", icon(list, 1));
		download(list, 1);
		// The stored file must equal the served one byte for byte.
		assertArrayEquals(Files.readAllBytes(new File("stubs/lessons/u2.mp3").toPath()),
				Files.readAllBytes(stored("u2.mp3").toPath()));
		assertEquals("play", icon(list, 1));

		Activity lesson = Screens.lesson(list, 1).get();
		assertEquals("At the Airport", ((TextView) lesson.findViewById(ActionBarIds.actionbar_title)).getText());
	}

	@Test
	public void aListRecreatedFromItsSavedStateStillDownloadsAndRefreshesTheRow() throws Exception {
		serve(LESSONS);
		ActivityController<? extends Activity> list = Screens.lessonList();
		// recreate destroys the list and builds it again from its saved state, so the download and
		// its row refresh must work on the new instance.
		list.recreate();
		download(list, 1);
		assertEquals("play", icon(list, 1));
	}

	@Test
	public void cancellingTheProgressDialogStopsTheDownloadAndStoresNoFile() throws Exception {
		final CountDownLatch cancelled = new CountDownLatch(1);
		serve(new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				// The handler announces 20000 bytes, sends half of them and then holds the rest
				// back until the test cancels or 5 s pass, so the cancel lands in the middle of
				// the download.
				exchange.sendResponseHeaders(200, 20000);
				exchange.getResponseBody().write(new byte[10000]);
				exchange.getResponseBody().flush();
				try {
					cancelled.await(5, TimeUnit.SECONDS);
				} catch (InterruptedException e) {
					throw new IOException(e);
				}
				exchange.getResponseBody().write(new byte[10000]);
				exchange.close();
			}
		});
		ActivityController<? extends Activity> list = Screens.lessonList();
		Screens.tap(list, 1);
		ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		long end = System.currentTimeMillis() + 5000;
		// Progress above 0 shows that the first half has arrived.
		while (dialog.getProgress() == 0 && System.currentTimeMillis() < end) {
			Device.idleFor(20);
		}
		dialog.cancel();
		Device.idleFor(20);
		// The rest of the body is released only after the cancel, so any write of the file would
		// have to happen after it.
		cancelled.countDown();
		// One second gives the download task time to end before the file check.
		Device.idleFor(1000);
		assertFalse(stored("u2.mp3").exists());
	}

	@Test
	public void aMissingFileOrAServerThatIsDownGivesAToastAndNoFile() throws Exception {
		serve(new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				exchange.sendResponseHeaders(404, -1);
				exchange.close();
			}
		});
		ActivityController<? extends Activity> list = Screens.lessonList();
		download(list, 1);
		assertEquals(FAILED, ShadowToast.getTextOfLatestToast());
		assertFalse(stored("u2.mp3").exists());

		// With the server stopped, the connection is refused rather than answered with a 404.
		server.stop(0);
		// Clearing the old toast makes the next assertion see only the toast from the second
		// download.
		ShadowToast.reset();
		download(list, 2);
		assertEquals(FAILED, ShadowToast.getTextOfLatestToast());
		assertFalse(stored("u3.mp3").exists());
		assertEquals("download", icon(list, 2));
	}

	@Test
	public void fewerBytesThanTheReportedLengthFail() throws Exception {
		serve(new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				// Only 10 bytes follow, while the length header set by hand says 1000, so the
				// download comes up short.
				exchange.getResponseHeaders().set("Content-Length", "1000");
				exchange.sendResponseHeaders(200, 0);
				exchange.getResponseBody().write(new byte[10]);
				exchange.close();
			}
		});
		ActivityController<? extends Activity> list = Screens.lessonList();
		download(list, 1);
		assertEquals(FAILED, ShadowToast.getTextOfLatestToast());
		assertFalse(stored("u2.mp3").exists());
	}
}
