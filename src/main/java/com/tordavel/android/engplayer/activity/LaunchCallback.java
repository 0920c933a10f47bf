/*
 * Runs when the interstitial ad closes and starts LoadDataTask on the splash activity held by its
 * LaunchHandler.
 */
package com.tordavel.android.engplayer.activity;

import com.tordavel.android.ads.AdClosedListener;

class LaunchCallback implements AdClosedListener {
	final LaunchHandler handler;

	LaunchCallback(LaunchHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onAdClosed() {
		new LoadDataTask(handler.launchActivity).execute(new String[0]);
	}
}
