// Stand-in for the analytics library's tracker: sending a hit logs the screen name it was set to.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {
	private String screenName;

	Tracker() {
	}

	/** Sets the screen name for the hits that follow. */
	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	public void send(Map<String, String> hit) {
		Log.i("Tracker", "screen " + screenName + " " + hit);
	}
}
