/*
 * Handles the launch timeout message. If what is 1, an interstitial ad is shown and loading waits
 * for LaunchCallback; any other value starts LoadDataTask at once.
 */
package com.tordavel.android.engplayer.activity;

import android.os.Handler;
import android.os.Message;

import com.tordavel.android.engplayer.App;

class LaunchHandler extends Handler {
	final LaunchActivity launchActivity;

	LaunchHandler(LaunchActivity launchActivity) {
		this.launchActivity = launchActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			App app = (App) launchActivity.getApplication();
			app.getAdProvider().showInterstitial(launchActivity,
					new LaunchCallback(this));
		} else {
			new LoadDataTask(launchActivity).execute(new String[0]);
		}
	}
}
