/*
 * Screen for one lesson. It titles the action bar with LessonManager's current lesson and
 * registers as a LessonListener, so later lesson changes retitle it. It also owns a banner ad that
 * is paused, resumed and destroyed along with the activity. Back stops the player service before
 * the default handling runs.
 */
package com.tordavel.android.engplayer.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import com.tordavel.android.ads.BannerAd;
import com.tordavel.android.engplayer.App;
import com.tordavel.android.engplayer.LayoutIds;
import com.tordavel.android.engplayer.UiUtils;
import com.tordavel.android.engplayer.ViewIds;
import com.tordavel.android.engplayer.lesson.Lesson;
import com.tordavel.android.engplayer.lesson.LessonListener;
import com.tordavel.android.engplayer.lesson.LessonManager;
import com.lifecycle.hooks.ActivityHooks;
import com.markupartist.android.widget.ActionBar;

public class LessonActivity extends FragmentActivity implements
		LessonListener {

	private ActionBar actionBar;
	private BannerAd controller;

	@Override
	public void onLessonChanged(Lesson lesson) {
		// The title comes from the manager's current lesson rather than the argument; selectLesson
		// sets currentIndex before it notifies, so both refer to the same lesson.
		actionBar.setTitle(LessonManager.getInstance().getCurrentLesson()
				.getTitle());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_lesson);

		actionBar = ((ActionBar) findViewById(ViewIds.actionbar));
		actionBar.setHomeAction(new BackAction(this));
		actionBar.setDisplayHomeAsUpEnabled(true);
		// Registration happens here and is undone in onDestroy. addListener ignores an instance
		// that is already registered, so a repeat call does not double notifications.
		LessonManager.getInstance().addListener(this);

		App app = (App) getApplication();
		controller = app.getAdProvider().createBanner(
				this,
				(LinearLayout) findViewById(ViewIds.rootLayout));
	}

	@Override
	public void onDestroy() {
		controller.destroyBanner();
		// The manager singleton keeps its listener list, so removing this activity stops calls
		// reaching it after it is destroyed.
		LessonManager.getInstance().removeListener(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getRepeatCount() == 0)) {
			// A failure to stop the player is only reported as a toast. super.onKeyDown still runs
			// afterwards, so Back is handled as usual.
			try {
				((App) getApplication()).getPlayerService().stop();
			} catch (Exception e) {
				UiUtils
						.showLongToast(this,
								"Error while stop playing");
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onPause() {
		controller.pauseBanner();
		ActivityHooks.onPause(this);
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		ActivityHooks.onResume(this);
		controller.resumeBanner();
	}

	@Override
	public void onStart() {
		super.onStart();
		actionBar.setTitle(LessonManager.getInstance().getCurrentLesson()
				.getTitle());
		App app = (App) getApplication();
		app.getTrackerManager().trackScreen("Lesson");
	}

	@Override
	public void onStop() {
		super.onStop();
	}
}
