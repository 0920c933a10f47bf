/*
 * Splash screen that starts the app. onCreate shows the launch layout and hands a LaunchHandler to
 * TimeoutNotifier with 2000. That handler path ends in LoadDataTask, which uses progressBar and
 * messageText and finally calls openLessonList.
 */
package com.tordavel.android.engplayer.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tordavel.android.engplayer.App;
import com.tordavel.android.engplayer.LayoutIds;
import com.tordavel.android.engplayer.UiUtils;
import com.tordavel.android.engplayer.ViewIds;
import com.tordavel.android.engplayer.util.TimeoutNotifier;

public class LaunchActivity extends Activity {
	ProgressBar progressBar;
	TextView messageText;

	/**
	 * Finishing after starting the list takes the splash screen off the back stack, so Back from
	 * the list does not return here.
	 */
	final void openLessonList() {
		Intent intent = new Intent(this, LessonListActivity.class);
		startActivity(intent);
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_launch);

		progressBar = (ProgressBar) findViewById(ViewIds.progressBar);
		messageText = (TextView) findViewById(ViewIds.msgText);
		// Both view fields are set before this line because LoadDataTask reads them once the
		// handler runs.
		TimeoutNotifier.start(new LaunchHandler(this), 2000);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// On the first Back press (repeat count 0) the app exits through UiUtils, and the method
		// returns false without passing the key to super.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getRepeatCount() == 0)) {
			UiUtils.exitApp(this);
		}
		return false;
	}

	@Override
	public void onStart() {
		super.onStart();
		App app = (App) getApplication();
		app.getTrackerManager().trackScreen("Launch");
	}
}
