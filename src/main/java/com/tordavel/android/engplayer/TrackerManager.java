/*
 * Creates Google Analytics trackers lazily, one per TrackerId, and caches them in a map for the
 * manager's lifetime; trackScreen sends each screen view through the app tracker.
 */
package com.tordavel.android.engplayer;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

public class TrackerManager {
	private Context context;
	private HashMap<TrackerId, Tracker> trackers = new HashMap<TrackerId, Tracker>(); 
	
	public TrackerManager(Context context) {
		this.context = context;
	}

	/**
	 * synchronized so two threads asking for the same id create only one tracker. Any id other
	 * than APP_TRACKER and GLOBAL_TRACKER, null included, gets ecommerce_tracker.
	 */
	synchronized Tracker getTracker(TrackerId trackerId) {
		if (!trackers.containsKey(trackerId)) {
			GoogleAnalytics analytics = GoogleAnalytics.getInstance(context);
			Tracker t;
			if (trackerId == TrackerId.APP_TRACKER) {
				t = analytics.newTracker(TrackerResIds.app_tracker);
			} else if (trackerId == TrackerId.GLOBAL_TRACKER) {
				t = analytics.newTracker(TrackerResIds.global_tracker);
			} else {
				t = analytics.newTracker(TrackerResIds.ecommerce_tracker);
			}
			trackers.put(trackerId, t);
		}
		return trackers.get(trackerId);
	}

	public void trackScreen(String screenName) {
		Tracker tracker = getTracker(TrackerId.APP_TRACKER);
		// The screen name is set on the cached shared tracker, so it stays on it after this hit is
		// sent.
		tracker.setScreenName(screenName);
		tracker.send(new HitBuilders.ScreenViewBuilder().build());
	}
}
