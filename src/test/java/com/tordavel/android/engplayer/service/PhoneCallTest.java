/*
 * Robolectric tests of how the player service reacts to phone calls. loadedPlayer readies the
 * device, stores the u1 mp3, binds the service and loads the file without starting it.
 * phoneStateBroadcast sends the broadcast that makes the app start listening to the call state.
 * Each call-state change on the shadow TelephonyManager is followed by an idle, so the listener
 * has run before playback is checked.
 */
package com.tordavel.android.engplayer.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.tordavel.android.engplayer.App;
import com.tordavel.android.engplayer.activity.Screens;
import com.tordavel.android.engplayer.host.Device;
import com.tordavel.android.engplayer.lesson.LessonStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhoneCallTest {

	/** Binds the player service and loads a lesson's mp3 into it, not yet started. */
	private static ISimplePlayer loadedPlayer(App app) throws Exception {
		Device.ready(app);
		Screens.storeMp3("u1");
		LessonStorage.init(app, "");
		app.connectPlayerService();
		// Binding completes through the looper, so getPlayerService is read only after the looper
		// has been idled.
		shadowOf(Looper.getMainLooper()).idle();
		ISimplePlayer player = app.getPlayerService();
		player.playFile(LessonStorage.getFilePath("u1.mp3"));
		return player;
	}

	/** Sends the phone-state broadcast that registers the app's call-state listener. */
	private static TelephonyManager phoneStateBroadcast(App app) {
		app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
		shadowOf(Looper.getMainLooper()).idle();
		return (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
	}

	@Test
	public void aRingingCallPausesThePlayerAndIdleStartsIt() throws Exception {
		App app = (App) RuntimeEnvironment.getApplication();
		ISimplePlayer player = loadedPlayer(app);
		// Started before the call, so the ringing state has playback to pause.
		player.start();

		TelephonyManager phone = phoneStateBroadcast(app);
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "5550100");
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(player.isPlaying());
		// Going back to idle resumes the player, because it was playing when the call came.
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE, null);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(player.isPlaying());
	}

	@Test
	public void aPlayerThatWasNotPlayingStaysStoppedThroughTheBroadcastAndACall() throws Exception {
		App app = (App) RuntimeEnvironment.getApplication();
		ISimplePlayer player = loadedPlayer(app);

		TelephonyManager phone = phoneStateBroadcast(app);
		assertFalse(player.isPlaying());
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "5550100");
		shadowOf(Looper.getMainLooper()).idle();
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE, null);
		shadowOf(Looper.getMainLooper()).idle();
		// A player that was stopped when the call rang is not started when the call ends.
		assertFalse(player.isPlaying());
	}
}
