// Stand-in for the analytics library's entry point; nothing is sent off the device.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
	private static GoogleAnalytics instance;

	/** The shared instance. */
	public static synchronized GoogleAnalytics getInstance(Context context) {
		if (instance == null) {
			instance = new GoogleAnalytics();
		}
		return instance;
	}

	/** A tracker for the given tracker config resource. */
	public Tracker newTracker(int configResId) {
		// Ignores configResId; the library reads the tracker config.
		return new Tracker();
	}
}
