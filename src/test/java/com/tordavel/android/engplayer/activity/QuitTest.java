/*
 * Tests quitting from the lesson list and from the launcher screen without ending the test JVM.
 * Before each test a SecurityManager is installed that allows every permission but turns
 * System.exit into an Exited exception carrying the status, and it is removed after each test.
 * assertExits runs an action, idles the main looper and passes only if exit was called with status
 * 0. The list test checks that No keeps the list and that Yes stops the player service and drops
 * the app's reference to it.
 */
package com.tordavel.android.engplayer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;

import com.markupartist.android.widget.actionbar.ActionBarIds;
import com.tordavel.android.engplayer.App;
import com.tordavel.android.engplayer.host.Device;
import com.tordavel.android.engplayer.service.SimplePlayerService;

import java.security.Permission;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class QuitTest {
	private static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

	/** Thrown in place of ending the test's process. */
	private static final class Exited extends SecurityException {
		/**
		 * The status passed to System.exit.
		 */
		final int status;

		Exited(int status) {
			this.status = status;
		}
	}

	@Before
	@SuppressWarnings("removal")
	public void trapExit() {
		// Every permission is allowed, so only exit is blocked.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new Exited(status);
			}
		});
	}

	@After
	@SuppressWarnings("removal")
	public void release() {
		// Removing the manager lets later tests and the runner exit normally.
		System.setSecurityManager(null);
	}

	private static void assertExits(Runnable action) {
		try {
			action.run();
			// Idling runs exit work posted to the main looper; if nothing throws Exited, the test
			// fails.
			shadowOf(Looper.getMainLooper()).idle();
			fail("the process went on");
		} catch (Exited exited) {
			assertEquals(0, exited.status);
		}
	}

	@Test
	public void noKeepsTheListAndYesStopsThePlayerServiceAndExits() throws Exception {
		final ActivityController<? extends Activity> list = Screens.lessonList();
		App app = (App) list.get().getApplication();

		// The home button on the list asks for confirmation in a dialog titled Quit.
		list.get().findViewById(ActionBarIds.actionbar_home_btn).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Quit", shadowOf(dialog).getTitle());
		// The negative button must close the dialog and leave the list open.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(list.get().isFinishing());

		// Back asks again with a new dialog, not the one that was closed.
		list.get().onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
		final AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(again != dialog && again.isShowing());
		assertExits(new Runnable() {
			@Override
			public void run() {
				again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			}
		});
		// The shadow records stopped services, so the player service's stop can be read back.
		assertEquals(SimplePlayerService.class.getName(),
				shadowOf(app).getNextStoppedService().getComponent().getClassName());
		assertNull(app.getPlayerService());
	}

	@Test
	public void backOnTheSplashExits() {
		Device.ready(RuntimeEnvironment.getApplication());
		final Activity splash = Device.launch(RuntimeEnvironment.getApplication()).get();
		assertExits(new Runnable() {
			@Override
			public void run() {
				splash.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
			}
		});
		// The looper runs on for 2.5 s after the exit, so work the launcher scheduled runs within
		// this test.
		Device.idleFor(2500);
	}
}
