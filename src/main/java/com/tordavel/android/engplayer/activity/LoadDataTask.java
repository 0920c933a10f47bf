/*
 * Background load for the splash screen. onPreExecute shows the progress bar and loading text.
 * doInBackground initialises LessonStorage with the remote base url, connects the player service
 * and builds LessonManager. onPostExecute hides the bar and then either opens the lesson list or
 * shows an error toast.
 */
package com.tordavel.android.engplayer.activity;

import android.os.AsyncTask;
import android.view.View;

import com.tordavel.android.engplayer.App;
import com.tordavel.android.engplayer.StringIds;
import com.tordavel.android.engplayer.UiUtils;
import com.tordavel.android.engplayer.lesson.LessonManager;
import com.tordavel.android.engplayer.lesson.LessonStorage;

class LoadDataTask extends AsyncTask {
	final LaunchActivity activity;

	LoadDataTask(LaunchActivity activity) {
		this.activity = activity;
	}

	protected Boolean loadData(String... params) {
		try {
			// An exception in any of the three steps is logged and turned into false, so
			// showResult shows "System Error" and the splash screen stays open.
			LessonStorage.init(activity, App.config.remoteBaseUrl);
			((App) activity.getApplication()).connectPlayerService();
			LessonManager.init(activity, App.config.hasGroup);
			return true;
		} catch (Exception e) {
			UiUtils.logException(e);
			return false;
		}
	}

	protected void showResult(Boolean result) {
		activity.progressBar.setVisibility(View.INVISIBLE);
		if (result) {
			activity.openLessonList();
		} else {
			UiUtils.showLongToast(activity, "System Error");
		}
	}

	@Override
	protected Object doInBackground(Object... params) {
		return loadData((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		showResult((Boolean) result);
	}

	@Override
	protected void onPreExecute() {
		activity.progressBar.setVisibility(View.VISIBLE);
		activity.messageText.setText(activity.getString(StringIds.msg_loading));
	}
}
