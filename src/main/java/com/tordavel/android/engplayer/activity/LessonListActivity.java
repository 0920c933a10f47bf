/*
 * Main lesson list. onCreate adds a flat LessonListFragment or a GroupListFragment to the
 * container, chosen by App.config.hasGroup, and keeps it as the Refreshable that
 * LessonDownloadTask refreshes. Both selection callbacks resolve a Lesson. If its audio is
 * present, the lesson is selected in LessonManager and LessonActivity is started; otherwise its
 * mp3 is downloaded first. Back and the home action both show the quit dialog, and a banner ad
 * follows the pause, resume and destroy calls.
 */
package com.tordavel.android.engplayer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.tordavel.android.ads.BannerAd;
import com.tordavel.android.engplayer.App;
import com.tordavel.android.engplayer.LayoutIds;
import com.tordavel.android.engplayer.StringIds;
import com.tordavel.android.engplayer.UiUtils;
import com.tordavel.android.engplayer.ViewIds;
import com.tordavel.android.engplayer.lesson.Lesson;
import com.tordavel.android.engplayer.lesson.LessonManager;
import com.tordavel.android.engplayer.lesson.LessonStorage;
import com.tordavel.android.engplayer.lesson.LessonUnit;
import com.lifecycle.hooks.ActivityHooks;
import com.markupartist.android.widget.ActionBar;

import java.io.File;
import java.util.ArrayList;

public class LessonListActivity extends FragmentActivity implements
		LessonSelectedListener {
	/**
	 * Set in onCreate only when the layout has fragment_container; otherwise it stays null.
	 */
	Refreshable fragment;
	private ActionBar actionBar;
	private BannerAd controller;

	private void downloadLesson(Lesson lesson) {
		// checkSdCard throws a RuntimeException when storage is not writable, and it is not caught
		// here.
		LessonStorage.checkSdCard();
		// Holds a url followed by a local path, for example prefix + "L01.mp3" and the external
		// path joined to "L01.mp3". If the file already exists, the list stays empty and the task
		// runs with no arguments.
		ArrayList items = new ArrayList();

		String mp3Url = LessonStorage.withPrefix(lesson.getMp3Name());
		String localPath = LessonStorage.getFilePath(lesson.getMp3Name());
		if (!new File(localPath).exists()) {
			items.add(mp3Url);
			items.add(localPath);
		}

		new LessonDownloadTask(this, this, "Downloading...")
				.execute((String[]) items.toArray(new String[items.size()]));
	}

	private void openLesson(int index) {
		try {
			// selectLesson loads the transcript when needed and throws if the lesson cannot be
			// made ready. In that case the toast shows the message and LessonActivity is not
			// started.
			LessonManager.getInstance().selectLesson(this, index);
			startActivity(new Intent(this, LessonActivity.class));
		} catch (Exception e) {
			Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void selectLesson(int index) {
		// The index points into LessonManager's flat list of all lessons.
		Lesson lesson = LessonManager.getInstance().getLesson(index);
		if (lesson.hasAudio())
			openLesson(index);
		else
			downloadLesson(lesson);
	}

	@Override
	public void selectChildLesson(int group, int child) {
		ArrayList units = LessonManager.getInstance().getUnits();
		// The lesson found through its unit is mapped back to a flat index with indexOf, because
		// selectLesson works on flat indices. The identity match works because GroupedLessonParser
		// puts the same object in both lists.
		LessonUnit unit = (LessonUnit) units.get(group);
		Lesson lesson = (Lesson) unit.getLessons().get(child);

		if (lesson.hasAudio()) {
			int index = LessonManager.getInstance().indexOf(lesson);
			openLesson(index);
		} else {
			downloadLesson(lesson);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_main);

		actionBar = (ActionBar) findViewById(ViewIds.actionbar);
		actionBar.setTitle(this.getString(StringIds.app_name));
		actionBar.setHomeAction(new ExitAction(this));
		actionBar.setDisplayHomeAsUpEnabled(true);

		if (findViewById(ViewIds.fragment_container) != null) {
			// After recreation the fragment manager restores the existing fragment, so adding
			// another would create a duplicate; the restored one is the one to refresh.
			if (savedInstanceState != null) {
				fragment = (Refreshable) getSupportFragmentManager().findFragmentById(ViewIds.fragment_container);
			} else if (!App.config.hasGroup) {
				LessonListFragment listFragment = new LessonListFragment();
				fragment = listFragment;
				// Intent extras are passed on as the fragment's arguments.
				listFragment.setArguments(getIntent().getExtras());
				getSupportFragmentManager().beginTransaction().add(ViewIds.fragment_container, listFragment).commit();
			} else {
				GroupListFragment listFragment = new GroupListFragment();
				fragment = listFragment;
				listFragment.setArguments(getIntent().getExtras());
				getSupportFragmentManager().beginTransaction().add(ViewIds.fragment_container, listFragment).commit();
			}
		}

		App app = (App) getApplication();
		controller = app.getAdProvider().createBanner(this,
				(LinearLayout) findViewById(ViewIds.rootLayout));
	}

	@Override
	public void onDestroy() {
		controller.destroyBanner();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back on its first press only opens the quit dialog; the event is not passed to super.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getRepeatCount() == 0)) {
			UiUtils.showQuitDialog(this);
		}
		return false;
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
		App app = (App) getApplication();
		app.getTrackerManager().trackScreen("LessonList");
	}
}
