/*
 * Keys for TrackerManager's cache; each one picks one TrackerResIds entry.
 */
package com.tordavel.android.engplayer;

public enum TrackerId {
	APP_TRACKER,
	GLOBAL_TRACKER,
	ECOMMERCE_TRACKER
}
