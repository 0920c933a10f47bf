/*
 * Robolectric tests of SimplePlayerService and its binder. They check three things: that App hands
 * out the service's binder, that playback events reach listeners registered on App, and that a
 * binder seen as remote still drives the service through SimplePlayerProxy and SimplePlayerStub.
 * Device.ready returns the service instance; the tests get its binder from onBind and read its
 * currentPath and player fields directly. Media timing comes from the shadow media player, so the
 * main looper is idled before prepared, completion or seek results are checked.
 */
package com.tordavel.android.engplayer.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.tordavel.android.engplayer.App;
import com.tordavel.android.engplayer.PlaybackListener;
import com.tordavel.android.engplayer.activity.Screens;
import com.tordavel.android.engplayer.host.Device;
import com.tordavel.android.engplayer.lesson.LessonStorage;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class PlayerServiceTest {

	@Test
	public void connectPlayerServiceBindsTheServiceAndHandsOutItsBinder() {
		App app = (App) RuntimeEnvironment.getApplication();
		SimplePlayerService service = Device.ready(app);
		app.connectPlayerService();
		shadowOf(Looper.getMainLooper()).idle();
		// assertSame requires the app to hand out the very binder that onBind returns.
		assertSame(service.onBind(new Intent(app, SimplePlayerService.class)), app.getPlayerService());
	}

	@Test
	public void theAppsListenersHearPreparedWhenAFileLoadsAndCompletionAtItsEnd() throws Exception {
		App app = (App) RuntimeEnvironment.getApplication();
		SimplePlayerService service = Device.ready(app);
		Screens.storeMp3("u1");
		LessonStorage.init(app, "");
		final List<String> heard = new ArrayList<>();
		app.addPlaybackListener(new PlaybackListener() {
			@Override
			public void onPrepared() {
				heard.add("prepared");
			}

			@Override
			public void onError() {
				heard.add("error");
			}

			@Override
			public void onCompletion() {
				heard.add("completion");
			}
		});
		ISimplePlayer player = (ISimplePlayer) service.onBind(new Intent(app, SimplePlayerService.class));
		player.playFile(LessonStorage.getFilePath("u1.mp3"));
		// Prepared is only heard once the looper runs.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("prepared"), heard);
		player.start();
		// Running 100 ms past the duration lets the shadow player reach its end and fire
		// completion once.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(player.getDuration() + 100));
		assertEquals(Arrays.asList("prepared", "completion"), heard);
	}

	@Test
	public void aBinderThatIsNotLocalGoesThroughTheProxyToTheStubWithTheSameCodes() throws Exception {
		App app = (App) RuntimeEnvironment.getApplication();
		SimplePlayerService service = Device.ready(app);
		Screens.storeMp3("u1");
		LessonStorage.init(app, "");
		final IBinder local = service.onBind(new Intent(app, SimplePlayerService.class));
		// queryLocalInterface returning null stops asInterface from treating the binder as local.
		// onTransact passes each call on to the real binder, so the proxy writes every call into a
		// Parcel and the stub reads it back; the transaction codes on both sides must match.
		IBinder remote = new Binder() {
			@Override
			public IInterface queryLocalInterface(String descriptor) {
				return null;
			}

			@Override
			protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
				return local.transact(code, data, reply, flags);
			}
		};
		ISimplePlayer player = SimplePlayerStub.asInterface(remote);
		assertTrue(player instanceof SimplePlayerProxy);

		String path = LessonStorage.getFilePath("u1.mp3");
		player.playFile(path);
		// Checked on the service itself, not through the proxy, to prove that the path crossed the
		// transaction.
		assertEquals(path, service.currentPath);
		assertEquals(service.player.getDuration(), player.getDuration());
		player.setLooping(true);
		assertTrue(service.player.isLooping());
		player.start();
		assertTrue(player.isPlaying());
		// The seek completes through the looper, so the looper is idled before the position is
		// read.
		player.seekTo(4000);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(4000, player.getCurrentPosition());
		player.pause();
		assertFalse(player.isPlaying());
		assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(service.player).getState());
		// Starting first means stop is checked from the started state.
		player.start();
		player.stop();
		assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(service.player).getState());
	}
}
