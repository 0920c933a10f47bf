/*
 * Resource ids that TrackerManager passes to GoogleAnalytics.newTracker, one per TrackerId.
 */
package com.tordavel.android.engplayer;

public final class TrackerResIds {
	public static final int app_tracker = 0x7f040000;
	public static final int ecommerce_tracker = 0x7f040001;
	public static final int global_tracker = 0x7f040002;
}
