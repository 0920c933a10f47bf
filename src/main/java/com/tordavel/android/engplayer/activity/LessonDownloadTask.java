package com.tordavel.android.engplayer.activity;

import android.content.Context;

import com.tordavel.android.engplayer.UiUtils;
import com.tordavel.android.engplayer.util.DownloadTask;

/**
 * DownloadTask used by the lesson list. After the base class dismisses its progress, a true result
 * refreshes the list fragment and a false result shows an internet error toast.
 */
class LessonDownloadTask extends DownloadTask {
	final LessonListActivity activity;

	LessonDownloadTask(LessonListActivity activity, Context context, String msg) {
		super(context, msg);
		this.activity = activity;
	}

	@Override
	protected void dismissProgress(Boolean result) {
		super.dismissProgress(result);
		if (result)
			activity.fragment.refresh();
		else {
			UiUtils
					.showLongToast(
							activity,
							"Error occured while downloading, please check internet setting and try again later");
		}
	}
}
