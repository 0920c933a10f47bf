/*
 * Stores the repeat mode as its enum name under one key in the default shared preferences and
 * reads it back.
 */
package com.tordavel.android.engplayer;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PlayModePreferences {
	public static RepeatMode getRepeatMode(Context context) {
		RepeatMode result = RepeatMode.repeatall;
		try {
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);	
			String mode = prefs.getString("playRepeatMode", RepeatMode.repeatall.toString());
			// valueOf throws on an unknown stored name; the catch keeps repeatall, which is also
			// the result when nothing is stored.
			result = RepeatMode.valueOf(mode);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	public static void setRepeatMode(Context context, RepeatMode mode) {
		try {
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);	
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString("playRepeatMode", mode.toString());
			editor.commit();
		} catch(Exception e) {
			e.printStackTrace();
		}		
	}
}
