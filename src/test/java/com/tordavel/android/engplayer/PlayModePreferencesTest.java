/*
 * Checks that the stored repeat mode reads as repeatall when it is missing or names no known mode,
 * and that a mode set is read back.
 */
package com.tordavel.android.engplayer;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayModePreferencesTest {

	@Test
	public void aMissingOrUnknownModeFallsBackToRepeatAll() {
		Application app = RuntimeEnvironment.getApplication();
		assertEquals(RepeatMode.repeatall, PlayModePreferences.getRepeatMode(app));
		// A string stored under this key that names no mode must still read as repeatall.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("playRepeatMode", "shuffle").commit();
		assertEquals(RepeatMode.repeatall, PlayModePreferences.getRepeatMode(app));
		// The setter's value must win over the unknown string stored before.
		PlayModePreferences.setRepeatMode(app, RepeatMode.norepeat);
		assertEquals(RepeatMode.norepeat, PlayModePreferences.getRepeatMode(app));
	}
}
